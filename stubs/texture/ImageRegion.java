// Stand-in for AndEngine's TextureRegion (org.andengine.opengl.texture.region.TextureRegion) as the atlas hands it out.
package texture;

import atlas.ImageAtlas;

public class ImageRegion extends TextureArea {
    public ImageRegion(ImageAtlas atlas, int width, int height) {
        super(atlas, width, height);
    }
}
