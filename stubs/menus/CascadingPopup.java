// Stand-in for appcompat's cascading menu popup (androidx.appcompat.view.menu.CascadingMenuPopup).
package menus;

import android.view.View;

import java.util.ArrayList;

public class CascadingPopup {
    // The open menu levels, outermost first.
    public final ArrayList<MenuInfo> showingMenus = new ArrayList<>();
    public View shownAnchor;

    public boolean isShowing() {
        return !showingMenus.isEmpty() && showingMenus.get(0).window.isShowing();
    }

    // Closes every open level, innermost first.
    public void dismiss() {
        for (int index = showingMenus.size() - 1; index >= 0; index--) {
            showingMenus.remove(index).window.dismiss();
        }
    }
}
