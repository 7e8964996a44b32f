// Stand-in for AndEngine's FloatArrayList (org.andengine.util.adt.list.FloatArrayList), under its R8 name.
package com.google.android.gms.internal.ads;

public class q3_2 {
    // Number of items.
    public int i;
    // The items, a float[] of at least i entries.
    public Object j;

    public q3_2(int capacity, byte unused) {
        this.j = new float[capacity];
    }

    public void add(float value) {
        float[] items = (float[]) j;
        if (i == items.length) {
            items = java.util.Arrays.copyOf(items, items.length * 2 + 1);
            j = items;
        }
        items[i++] = value;
    }

    public void clear() {
        i = 0;
    }
}
