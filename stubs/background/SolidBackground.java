// Stand-in for AndEngine's Background (org.andengine.entity.scene.background.Background): one colour, not drawn.
package background;

import org.andengine.util.color.Color;

public class SolidBackground {
    public final Color color;

    public SolidBackground(Color color) {
        this.color = color;
    }
}
