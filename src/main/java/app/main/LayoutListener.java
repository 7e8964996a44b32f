/*
 * Reapplies layout-dependent state each time the view tree is laid out. For a bottom banner it
 * pads the bottom by the system inset plus 5 dp and then unregisters itself. For popups it keeps
 * non-modal windows showing while their anchor is on screen and dismisses them once it is not.
 */
package app.main;

import android.content.res.Resources;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowInsets;
import android.widget.LinearLayout;

import java.util.ArrayList;

import menus.CascadingPopup;
import menus.MenuInfo;
import menus.StandardPopup;
import widgets.PopupListWindow;

/**
 * Shared layout listener; kind selects the target type: 0 for a bottom banner, 1 for a cascading
 * popup, anything else for a standard popup.
 */
public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Object target;
    public final int kind;

    public LayoutListener(int kind, Object object) {
        this.kind = kind;
        this.target = object;
    }

    @Override
    public final void onGlobalLayout() {

        switch(this.kind) {
            case 0:
                View bottomBanner = (LinearLayout) this.target;
                try {
                    // Root insets can be null before the view is attached; the listener then stays
                    // registered and retries on the next layout.
                    WindowInsets insets = bottomBanner.getRootWindowInsets();
                    if (insets != null) {
                        int bottomInset = insets.getSystemWindowInsetBottom();

                        float density = Resources.getSystem().getDisplayMetrics().density;
                        // Converts 5 dp to pixels, dropping the fraction; for example, density
                        // 2.75 gives 13.
                        int paddingDp = (int) (5 * density);
                        // For example, a 48 px bottom inset gives 61 px of padding; with no inset,
                        // the 13 px margin alone is used.
                        int paddingPx = bottomInset > 0 ? bottomInset + paddingDp : paddingDp;
                        bottomBanner.setPadding(0, 0, 0, paddingPx);

                        // The listener is removed after the first successful pass, so the padding
                        // is applied once. The isAlive check avoids calling a dead observer, which
                        // would throw.
                        if (bottomBanner.getViewTreeObserver().isAlive()) {
                            bottomBanner.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    }
                } catch (Exception e) {
                    Log.e("MainActivity", "Error in layout listener: " + e.getMessage());
                }
                break;

            case 1:
                CascadingPopup dropdown = (CascadingPopup)this.target;
        {
            ArrayList showingMenus = dropdown.showingMenus;
            // Acts only when the first showing menu is non-modal; an empty list stops the check
            // before get(0) is read.
            if (dropdown.isShowing() && showingMenus.size() > 0 && !((MenuInfo)showingMenus.get(0)).window.modal) {
                View anchor = dropdown.shownAnchor;
                if (anchor != null && anchor.isShown()) {
                    int i = 0;
                    int size = showingMenus.size();
                    // Every open submenu is shown again, so the cascade follows the anchor's new
                    // layout.
                    while (i < size) {
                        Object menu = showingMenus.get(i);
                        ++i;
                        ((MenuInfo)menu).window.show();
                    }
                } else {
                    // A hidden or missing anchor closes the whole cascade.
                    dropdown.dismiss();
                }
            }
        }
        break;

            default:
                StandardPopup popup = (StandardPopup) this.target;
        {
            PopupListWindow menu = popup.popupWindow;
            // Applies the same rule to a single popup window.
            if (popup.isShowing() && !menu.modal) {
                View anchorView = popup.shownAnchor;
                if (anchorView != null && anchorView.isShown()) {
                    menu.show();
                } else {
                    popup.dismiss();
                }
            }
        }

        }
    }
}
