// Stand-in for AndEngine's TiledTextureRegion (org.andengine.opengl.texture.region.TiledTextureRegion).
package texture;

import atlas.ImageAtlas;

/** An image cut into columns x rows equal tiles, numbered row by row. */
public class TiledTextureArea extends TextureArea {
    public final int columns;
    public final TextureArea[] tiles;
    public final int tileCount;

    public TiledTextureArea(ImageAtlas atlas, int width, int height, int columns, int rows) {
        super(atlas, width, height);
        this.columns = columns;
        this.tileCount = columns * rows;
        this.tiles = new TextureArea[tileCount];
        for (int k = 0; k < tileCount; k++) {
            tiles[k] = new TextureArea(atlas, width / columns, height / rows);
        }
    }

    @Override
    public void moveTo(int x, int y) {
        super.moveTo(x, y);
        for (int k = 0; k < tileCount; k++) {
            tiles[k].moveTo(x + k % columns * tiles[k].width, y + k / columns * tiles[k].height);
        }
    }

    /** The size of one tile. */
    @Override
    public float getWidth() {
        return tiles[0].width;
    }

    @Override
    public float getHeight() {
        return tiles[0].height;
    }
}
