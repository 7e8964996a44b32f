// Stand-in for AndEngine's PositionColorTextureCoordinatesShaderProgram (org.andengine.opengl.shader): no GL program is made.
package shader;

public class SpriteShader {
    private static final SpriteShader INSTANCE = new SpriteShader();

    public static SpriteShader getInstance() {
        return INSTANCE;
    }
}
