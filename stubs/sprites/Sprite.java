// Stand-in for AndEngine's Sprite (org.andengine.entity.sprite.Sprite): a textured rectangle and touch area, drawn by no one.
package sprites;

import app.helper.MixedHelper;
import entities.Entity;
import input.TouchInput;
import texture.TextureArea;
import vbo.SpriteVertexData;

public class Sprite extends Entity {
    // GL_STATIC_DRAW; the buffers are never uploaded.
    public static final int defaultDrawType = 35044;
    public final TextureArea textureArea;
    public final SpriteVertexData spriteBuffer;
    public float width;
    public float height;
    public boolean flipped;
    public boolean flippedVertical;

    // Hooks are not called from here: subclasses set their own fields after this returns.
    public Sprite(float x, float y, float width, float height, TextureArea region, SpriteVertexData buffer) {
        this.offsetX = x;
        this.offsetY = y;
        this.width = width;
        this.height = height;
        this.textureArea = region;
        this.spriteBuffer = buffer;
    }

    // Four vertices of x, y, colour, u and v.
    public Sprite(float x, float y, TextureArea region, MixedHelper helper) {
        this(x, y, region.getWidth(), region.getHeight(), region, new SpriteVertexData(helper, 20, defaultDrawType));
    }

    /** The touch hook; a plain sprite takes no touch. */
    public boolean handleTouch(TouchInput touch) {
        return false;
    }

    public boolean contains(float sceneX, float sceneY) {
        float[] local = sceneToLocal(sceneX, sceneY);
        return local[0] >= 0 && local[0] <= width && local[1] >= 0 && local[1] <= height;
    }

    @Override
    public float centerX() {
        return width / 2;
    }

    @Override
    public float centerY() {
        return height / 2;
    }

    public void updateFlip() {
        updateTexCoords();
    }

    public SpriteVertexData getSpriteBuffer() {
        return spriteBuffer;
    }

    public gpu.GpuBuffer getGpuBuffer() {
        return getSpriteBuffer();
    }

    public TextureArea getTextureArea() {
        return textureArea;
    }

    // Vertex, texture-coordinate and draw hooks: nothing is drawn, so the base writes nothing.
    public void updateVertices() {
    }

    public void updateTexCoords() {
    }

    public void drawVertices() {
    }
}
