// Stand-in for androidx.core's insets listener (androidx.core.view.OnApplyWindowInsetsListener).
package insets;

import android.view.View;

public interface InsetsListener {
    InsetsCompat onApplyInsets(View view, InsetsCompat insets);
}
