// Stand-in for appcompat's toolbar decor wrapper (androidx.appcompat.widget.ToolbarWidgetWrapper).
package widgets;

import android.view.Window;

import androidx.appcompat.widget.Toolbar;

public class ToolbarWrapper {
    public final Toolbar toolbar;
    public Window.Callback windowCallback;

    public ToolbarWrapper(Toolbar toolbar) {
        this.toolbar = toolbar;
    }
}
