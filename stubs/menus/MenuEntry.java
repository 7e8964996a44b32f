// Stand-in for appcompat's menu item (androidx.appcompat.view.menu.MenuItemImpl).
package menus;

public class MenuEntry {
    public boolean actionViewExpanded;

    // Collapses the expanded action view; false when it was not expanded.
    public boolean collapseActionView() {
        if (!actionViewExpanded) {
            return false;
        }
        actionViewExpanded = false;
        return true;
    }
}
