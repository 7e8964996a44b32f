/*
 * Keeps a fixed width and height, plus mutable position and index counters that start at zero, for
 * subclasses that implement Sized.
 */
package model;

public abstract class Dimensions implements Sized {
    public int position = 0;
    public int index = 0;
    public final int width;
    public final int height;

    public Dimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
