// Stand-in for AndEngine's Color (org.andengine.util.color.Color); DEFAULT and HIGHLIGHT come from Color.
package graphics;

import org.andengine.util.color.Color;

public class RgbaColor extends Color {
    public RgbaColor(float red, float green, float blue, float alpha) {
        super(red, green, blue, alpha);
    }
}
