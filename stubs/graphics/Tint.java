// Stand-in for AndEngine's Color constants (org.andengine.util.color.Color.WHITE/BLACK) a key flashes between.
package graphics;

import org.andengine.util.color.Color;

public final class Tint {
    public static final RgbaColor DEFAULT = Color.WHITE;
    public static final RgbaColor HIGHLIGHT = new RgbaColor(0.0f, 0.0f, 0.0f, 1.0f);
}
