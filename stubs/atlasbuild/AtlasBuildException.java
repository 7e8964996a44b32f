// Stand-in for AndEngine's TextureAtlasBuilderException (org.andengine.opengl.texture.atlas.buildable.builder).
package atlasbuild;

public class AtlasBuildException extends Exception {
    public AtlasBuildException(String message) {
        super(message);
    }
}
