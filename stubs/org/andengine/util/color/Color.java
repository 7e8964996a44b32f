// Stand-in for AndEngine's Color (org.andengine.util.color.Color).
package org.andengine.util.color;

import graphics.RgbaColor;

public class Color {
    // The base colour of every sprite: white.
    public static final RgbaColor WHITE = new RgbaColor(1.0f, 1.0f, 1.0f, 1.0f);
    // The toolbar buttons' flash colour: red.
    public static final RgbaColor RED = new RgbaColor(1.0f, 0.0f, 0.0f, 1.0f);
    // The same two under the names graphics.RgbaColor callers use; declared here so both sets exist together.
    public static final RgbaColor DEFAULT = WHITE;
    public static final RgbaColor HIGHLIGHT = RED;

    // Red, green, blue, alpha, then the ABGR packed int and the same bits as a float.
    public float red;
    public float green;
    public float blue;
    public float alpha;
    public int abgrPackedInt;
    public float abgrPackedFloat;

    public Color(float red, float green, float blue, float alpha) {
        set(red, green, blue, alpha);
    }

    public void set(float red, float green, float blue, float alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
        abgrPackedInt = ((int) (alpha * 255) << 24) | ((int) (blue * 255) << 16) | ((int) (green * 255) << 8) | (int) (red * 255);
        abgrPackedFloat = Float.intBitsToFloat(abgrPackedInt & 0xFEFFFFFF);
    }
}
