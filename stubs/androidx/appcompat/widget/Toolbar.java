// Stand-in for appcompat's Toolbar (androidx.appcompat.widget.Toolbar).
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.FrameLayout;

import widgets.ExpandedItemPresenter;

public class Toolbar extends FrameLayout {
    // Presents the item whose action view is expanded in the toolbar; null until there is one.
    public ExpandedItemPresenter expandedMenuPresenter;

    public Toolbar(Context context) {
        super(context);
    }
}
