// Stand-in for AndEngine's Sprite (org.andengine.entity.sprite.Sprite), as the toolbar buttons see it.
package org.andengine.entity.sprite;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;

import app.helper.MixedHelper;
import input.TouchInput;
import texture.TextureArea;

public class Sprite extends sprites.Sprite {
    public Sprite(float x, float y, ITextureRegion region, MixedHelper helper) {
        super(x, y, (TextureArea) region, helper);
    }

    /** The touch hook; the scene only makes TouchEvent objects. */
    public boolean onAreaTouched(TouchEvent event) {
        return false;
    }

    @Override
    public boolean handleTouch(TouchInput touch) {
        return onAreaTouched((TouchEvent) touch);
    }
}
