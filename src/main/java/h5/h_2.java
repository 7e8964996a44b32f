/*
 * Offers list helpers: the last valid index of a list, and a fixed-size list view over varargs
 * that falls back to o_2.h when no items are given.
 */
package h5;

import java.util.Arrays;
import java.util.List;

public abstract class h_2 extends w3.a_2 {
    public static int c0(List list) {
        r5.g_2.e(list, "<this>");
        // Gives -1 for an empty list.
        return list.size() - 1;
    }

    public static List d0(Object... items) {
        if (items.length > 0) {
            List list = Arrays.asList(items);
            r5.g_2.d(list, "asList(...)");
            return list;
        }
        return o_2.h;
    }
}
