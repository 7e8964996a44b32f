/*
 * Adapts one Iterator into a Sequence.
 */
package app.util.sequence;

import java.util.Iterator;

public final class IteratorSequence implements Sequence {
    public final Iterator iterator;

    public IteratorSequence(Iterator iterator) {
        this.iterator = iterator;
    }

    @Override
    public final Iterator iterator() {
        // This always returns the same iterator, so the sequence can be walked only once. A second
        // walk finds it already exhausted.
        return iterator;
    }
}
