// Stand-in for AndEngine's Background (org.andengine.entity.scene.background.Background): one colour, not drawn.
package background;

public class SolidBackground {
    public final w7.a_2 color;

    public SolidBackground(w7.a_2 color) {
        this.color = color;
    }
}
