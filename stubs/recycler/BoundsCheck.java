// Stand-in for RecyclerView's bound flags (androidx.recyclerview.widget.ViewBoundsCheck.BoundFlags).
package recycler;

public class BoundsCheck {
    public int flags;
    public int parentStart;
    public int parentEnd;
    public int childStart;
    public int childEnd;

    // 1 greater, 2 equal, 4 less.
    private static int compare(int x, int y) {
        return x > y ? 1 : x == y ? 2 : 4;
    }

    // Each 4-bit group of flags lists the comparisons allowed for one pair of edges: child start
    // against parent start, child start against parent end, child end against parent start and
    // child end against parent end. A group with no bits set is not checked.
    public boolean boundsMatch() {
        return matches(0, childStart, parentStart) && matches(4, childStart, parentEnd)
                && matches(8, childEnd, parentStart) && matches(12, childEnd, parentEnd);
    }

    private boolean matches(int shift, int child, int parent) {
        return (flags & (7 << shift)) == 0 || (flags & (compare(child, parent) << shift)) != 0;
    }
}
