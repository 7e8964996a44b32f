// Stand-in for AndEngine's TextureRegion (org.andengine.opengl.texture.region.TextureRegion).
package texture;

import org.andengine.opengl.texture.region.ITextureRegion;

import atlas.ImageAtlas;

public class TextureArea implements ITextureRegion {
    public final ImageAtlas atlas;
    // The place on the atlas, set when the atlas is built.
    public int x;
    public int y;
    public final int width;
    public final int height;

    public TextureArea(ImageAtlas atlas, int width, int height) {
        this.atlas = atlas;
        this.width = width;
        this.height = height;
    }

    public void moveTo(int x, int y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public float getWidth() {
        return width;
    }

    @Override
    public float getHeight() {
        return height;
    }

    public float getU() {
        return (float) x / atlas.width;
    }

    public float getU2() {
        return (float) (x + width) / atlas.width;
    }

    public float getV() {
        return (float) y / atlas.height;
    }

    public float getV2() {
        return (float) (y + height) / atlas.height;
    }

    // The atlas builder never turns a region.
    public boolean isRotated() {
        return false;
    }
}
