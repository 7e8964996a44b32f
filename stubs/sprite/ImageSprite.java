// Stand-in for AndEngine's Sprite (org.andengine.entity.sprite.Sprite) as the game's key and button sprites see it.
package sprite;

import org.andengine.util.modifier.IModifier;

import app.helper.MixedHelper;
import shader.SpriteShader;
import sprites.Sprite;
import texture.TextureArea;
import vbo.SpriteVertexData;

public class ImageSprite extends Sprite {
    public ImageSprite(float x, float y, TextureArea region, MixedHelper helper) {
        super(x, y, region, helper);
    }

    // The shader only serves drawing.
    public ImageSprite(float x, float y, float width, float height, TextureArea region, SpriteVertexData buffer, SpriteShader shader) {
        super(x, y, width, height, region, buffer);
    }

    public void registerEffect(IModifier effect) {
        registerModifier(effect);
    }

    public void unregisterEffect(IModifier effect) {
        unregisterModifier(effect);
    }
}
