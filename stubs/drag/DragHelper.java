// Stand-in for androidx.customview's ViewDragHelper (its settling step).
package drag;

import android.view.View;
import android.widget.OverScroller;

public class DragHelper {
    // 0 idle, 2 settling.
    public int state;
    public View captured;
    public OverScroller scroller;

    // Moves the captured view one step along the settle scroll; true while it is still settling.
    public boolean continueSettling() {
        // ViewDragHelper also reports each move to its callback; this stub does not.
        if (state == 2) {
            boolean more = scroller.computeScrollOffset();
            captured.offsetLeftAndRight(scroller.getCurrX() - captured.getLeft());
            captured.offsetTopAndBottom(scroller.getCurrY() - captured.getTop());
            if (!more) {
                state = 0;
            }
        }
        return state == 2;
    }
}
