// Stand-in for a listener told of a changed index range (R8-merged, library not identified).
package updates;

import ranges.IndexRange;

public interface RangeListener {
    void onRange(IndexRange range);
}
