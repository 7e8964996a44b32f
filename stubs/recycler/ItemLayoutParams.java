// Stand-in for RecyclerView's item layout params (androidx.recyclerview.widget.RecyclerView.LayoutParams).
package recycler;

import android.graphics.Rect;
import android.view.ViewGroup;

public class ItemLayoutParams extends ViewGroup.MarginLayoutParams {
    // Space that item decorations add around the child.
    public final Rect decorInsets = new Rect();

    public ItemLayoutParams(int width, int height) {
        super(width, height);
    }
}
