// Stand-in for appcompat's single-level menu popup (androidx.appcompat.view.menu.StandardMenuPopup).
package menus;

import android.view.View;

import widgets.PopupListWindow;

public class StandardPopup {
    public final PopupListWindow popupWindow;
    public View shownAnchor;

    public StandardPopup(PopupListWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    /**
     * Unconditional; appcompat dismisses only when isShowing.
     */
    public void dismiss() {
        popupWindow.dismiss();
    }
}
