// Stand-in for AndEngine's TextureOptions (org.andengine.opengl.texture.TextureOptions): nothing samples, so it carries no settings.
package textureopts;

public class TextureSettings {
    public static final TextureSettings standard = new TextureSettings();
}
