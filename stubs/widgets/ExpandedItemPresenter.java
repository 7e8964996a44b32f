// Stand-in for Toolbar's expanded action view presenter (androidx.appcompat.widget.Toolbar.ExpandedActionViewMenuPresenter).
package widgets;

import menus.MenuEntry;

public class ExpandedItemPresenter {
    public MenuEntry currentItem;
}
