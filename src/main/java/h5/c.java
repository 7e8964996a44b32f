/*
 * Presents a read-only window of list h, from fromIndex up to but not including toIndex. The size
 * is fixed when the window is built, and each get shifts the requested index by the start offset.
 */
package h5;

import java.util.RandomAccess;

public final class c<T> extends d_2<T> implements RandomAccess {
    public final int i;
    public final int j;
    public final d_2<? extends T> h;

    public c(d_2<? extends T> list, int fromIndex, int toIndex) {
        super(0);
        this.h = list;
        this.i = fromIndex;
        a.a_2.i(fromIndex, toIndex, list.a());
        // The size is the distance between the bounds, so bounds 2 and 5 give 3 elements, and
        // get(0) later reads h.get(2).
        this.j = toIndex - fromIndex;
    }

    @Override
    // h5.d_2
    public final int a() {
        return this.j;
    }

    @Override
    // h5.d_2
    public final T get(int index) {
        int size = this.j;
        // The index is checked against the window's size, not h's size, so index 3 fails on a
        // 3-element window even when h is longer.
        if (index >= 0 && index < size) {
            return this.h.get(this.i + index);
        }
        throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
    }
}
