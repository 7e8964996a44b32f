// Stand-in for AndEngine's Color constant (org.andengine.util.color.Color.BLACK) the scene background takes.
package color;

import graphics.RgbaColor;

public final class ColorValue {
    public static final RgbaColor DEFAULT_COLOR = new RgbaColor(0.0f, 0.0f, 0.0f, 1.0f);
}
