// Stand-in for AndEngine's ITextureRegion (org.andengine.opengl.texture.region.ITextureRegion) under its R8 name.
package j7;

public interface a_2 {
    float getWidth();

    float getHeight();
}
