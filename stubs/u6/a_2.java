// Stand-in for AndEngine's Sprite (org.andengine.entity.sprite.Sprite) under its R8 name, as the toolbar buttons see it.
package u6;

import app.helper.MixedHelper;
import input.TouchInput;
import sprites.Sprite;
import texture.TextureArea;

public class a_2 extends Sprite {
    public a_2(float x, float y, j7.a_2 region, MixedHelper helper) {
        super(x, y, (TextureArea) region, helper);
    }

    /** The touch hook; the scene only makes w6.b_2 events. */
    public boolean onAreaTouched(w6.b_2 event) {
        return false;
    }

    @Override
    public boolean handleTouch(TouchInput touch) {
        return onAreaTouched((w6.b_2) touch);
    }

    public void onColorChanged() {
        updateColor();
    }
}
