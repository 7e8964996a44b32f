// Stand-in for a cascading menu's open level (androidx.appcompat.view.menu.CascadingMenuPopup.CascadingMenuInfo).
package menus;

import widgets.PopupListWindow;

public class MenuInfo {
    public final PopupListWindow window;

    public MenuInfo(PopupListWindow window) {
        this.window = window;
    }
}
