// Stand-in for AndEngine's FloatArrayList (org.andengine.util.adt.list.FloatArrayList).
package org.andengine.util.adt.list;

public class FloatArrayList {
    // Number of items.
    public int size;
    // The items, at least size entries.
    public float[] items;

    public FloatArrayList(int capacity) {
        this.items = new float[capacity];
    }

    public void add(float value) {
        float[] items = this.items;
        if (size == items.length) {
            items = java.util.Arrays.copyOf(items, items.length * 2 + 1);
            this.items = items;
        }
        items[size++] = value;
    }

    public void clear() {
        size = 0;
    }
}
