/*
 * Turns a Sequence into a List.
 */
package app.util.sequence;

import collections.EmptyItems;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import listutil.Lists;

public abstract class SequenceConversions extends SequenceBase {
    /**
     * Picks the result by how many elements it sees. No elements gives the shared EMPTY list. One
     * element, such as [a], gives Lists.singleton(a). Two or more, such as [a, b, c], gives a new
     * ArrayList of size 3. Only the last case builds a fresh ArrayList.
     */
    public static List toList(Sequence sequence) {
        Iterator it = sequence.iterator();
        if (!it.hasNext()) {
            return EmptyItems.EMPTY;
        }
        // The first element is taken here so that the single-element case can be detected without
        // buffering.
        Object next = it.next();
        if (!it.hasNext()) {
            return Lists.singleton(next);
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(next);
        while (it.hasNext()) {
            arrayList.add(it.next());
        }
        return arrayList;
    }
}
