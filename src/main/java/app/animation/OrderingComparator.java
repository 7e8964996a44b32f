/*
 * Sorts objects by one of six fixed orderings, picked by the kind given at construction. compare
 * casts both arguments to the type that ordering expects, so mixing types or using the wrong kind
 * throws ClassCastException. A negative result puts o1 first.
 */
package app.animation;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.util.Comparator;

import model.Dimensions;
import grid.GridCell;
import items.ItemPosition;
import recycler.ChildHolder;
import views.ViewPropertyHelper;
import views.ViewUtils;

/**
 * Comparator whose ordering is chosen by {@link #kind}: animations by descending duration, grid cells, child holders,
 * item positions, views by top and views by descending z.
 */
public final class OrderingComparator implements Comparator
{
    @Override
    public int compare (Object o1, Object o2)
    {
        switch (this.kind)
        {
            // Kind 0 puts the longest duration first: durations 2 and 5 give 1, so the one lasting
            // 5 sorts ahead.
            case 0: { float l = ((Animation)o1).getDuration(), r = ((Animation) o2).getDuration(); return l < r ? 1 : l > r ? -1 : 0; }
            case 1:
            {
                // Kind 1 puts wider cells first, then taller ones: widths 3 and 5 give 5 - 3 = 2,
                // so the width-5 cell comes first.
                Dimensions l  =  ((GridCell) o1).dimensions,
                           r  =  ((GridCell) o2).dimensions; int x = r.width - l.width; return (x == 0) ? r.height - l.height : x;
            }
            case 2:
            {
                ChildHolder th = (ChildHolder) o1;
                ChildHolder ot = (ChildHolder) o2;
                RecyclerView parent = th.parent;

                // Holders without a parent go last. Among the rest, hidden holders come before
                // visible ones, then higher index comes first, and equal indexes fall back to
                // ascending position.
                return
                        (parent == null) != (ot.parent == null)
                            ? parent == null
                                ? 1
                                : -1
                            : (th.hidden == ot.hidden
                                ? (
                            (th.index == ot.index)
                                ?  th.position - ot.position
                                : ot.index - th.index
                            )
                                : (!th.hidden ? 1 : -1));
            }
            case 3:
            {
                ItemPosition l = (ItemPosition) o1;
                ItemPosition r = (ItemPosition) o2;

                return l.position - r.position;
            }

            // Kind 4 puts the view with the smaller top first.
            case 4:
            {
                View l = (View) o1;
                View r = (View) o2;

                return l.getTop() - r.getTop();
            }

            // Any other kind puts the view with the larger z first; equal z values compare as 0.
            default:
            {
                View l = (View) o1;
                View r = (View) o2;

                Field field = ViewPropertyHelper.transformField;
                float f = ViewUtils.getZ(l);
                float g = ViewUtils.getZ(r);

                int i = 0;
                int j = -1;

                if (f > g) { i = j; } else if (f < g) { i = 1; }

                return i;
            }
        }

    }

    /**
     * Set once in the constructor; it selects the branch taken in compare.
     */
    public final int kind;
    public OrderingComparator(int i)
    {
        this.kind = i;
    }
}
