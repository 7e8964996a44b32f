// Stand-in for androidx.core's window insets implementation (androidx.core.view.WindowInsetsCompat.Impl30).
package insets;

import android.graphics.Insets;
import android.view.WindowInsets;

import graphics.EdgeInsets;

public class InsetsImpl {
    public final WindowInsets insets;

    public InsetsImpl(WindowInsets insets) {
        this.insets = insets;
    }

    // The type mask uses the platform's WindowInsets.Type bits (7 system bars, 32 mandatory gestures).
    public EdgeInsets getInsets(int typeMask) {
        return of(insets.getInsets(typeMask));
    }

    public EdgeInsets getSystemWindowInsets() {
        return of(insets.getSystemWindowInsets());
    }

    private static EdgeInsets of(Insets value) {
        return new EdgeInsets(value.left, value.top, value.right, value.bottom);
    }
}
