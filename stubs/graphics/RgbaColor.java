// Stand-in for AndEngine's Color (org.andengine.util.color.Color); DEFAULT and HIGHLIGHT come from w7.a_2.
package graphics;

public class RgbaColor extends w7.a_2 {
    public RgbaColor(float red, float green, float blue, float alpha) {
        super(red, green, blue, alpha);
    }
}
