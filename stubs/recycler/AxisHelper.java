// Stand-in for RecyclerView's bound-check callback of a layout manager (androidx.recyclerview.widget.ViewBoundsCheck.Callback).
package recycler;

public class AxisHelper {
    // 0 horizontal, otherwise vertical.
    public int mode;
    public LayoutManager layout;
}
