// Stand-in for a buffer kept in two parts whose changed ranges are marked (R8-merged, library not identified).
package split;

import java.util.BitSet;

public class SplitBuffer {
    public final Part[] parts = {new Part(), new Part()};

    public static class Part {
        public final BitSet marked = new BitSet();

        public void markRange(int start, int count) {
            marked.set(start, start + count);
        }
    }
}
