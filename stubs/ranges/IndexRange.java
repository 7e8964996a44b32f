// Stand-in for an index range with a container size (R8-merged, library not identified).
package ranges;

public class IndexRange {
    public int size;
    public int start;
    public int count;
}
