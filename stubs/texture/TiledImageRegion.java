// Stand-in for AndEngine's TiledTextureRegion (org.andengine.opengl.texture.region.TiledTextureRegion) as the atlas hands it out.
package texture;

import atlas.ImageAtlas;

public class TiledImageRegion extends TiledTextureArea {
    public TiledImageRegion(ImageAtlas atlas, int width, int height, int columns, int rows) {
        super(atlas, width, height, columns, rows);
    }
}
