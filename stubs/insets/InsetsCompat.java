// Stand-in for androidx.core's window insets (androidx.core.view.WindowInsetsCompat).
package insets;

public class InsetsCompat {
    public final InsetsImpl impl;

    public InsetsCompat(InsetsImpl impl) {
        this.impl = impl;
    }
}
