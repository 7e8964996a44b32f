// Stand-in for AndEngine's Color (org.andengine.util.color.Color) under its R8 name.
package w7;

import graphics.RgbaColor;

public class a_2 {
    // The base colour of every sprite: white.
    public static final RgbaColor g = new RgbaColor(1.0f, 1.0f, 1.0f, 1.0f);
    // The toolbar buttons' flash colour: red.
    public static final RgbaColor i = new RgbaColor(1.0f, 0.0f, 0.0f, 1.0f);
    // The same two under the names graphics.RgbaColor callers use; declared here so both sets exist together.
    public static final RgbaColor DEFAULT = g;
    public static final RgbaColor HIGHLIGHT = i;

    // Red, green, blue, alpha, then the ABGR packed int and the same bits as a float.
    public float a;
    public float b;
    public float c;
    public float d;
    public int e;
    public float f;

    public a_2(float red, float green, float blue, float alpha) {
        set(red, green, blue, alpha);
    }

    public void set(float red, float green, float blue, float alpha) {
        a = red;
        b = green;
        c = blue;
        d = alpha;
        e = ((int) (alpha * 255) << 24) | ((int) (blue * 255) << 16) | ((int) (green * 255) << 8) | (int) (red * 255);
        f = Float.intBitsToFloat(e & 0xFEFFFFFF);
    }
}
