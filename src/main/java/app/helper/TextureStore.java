/*
 * Singleton slots 0 to 7, filled by ResourceManager.loadTextures from menu0.png to menu7.png in
 * order.
 */
package app.helper;

import texture.TextureArea;

/**
 * The 8 menu buttons' images.
 */
public final class TextureStore {
    private static final TextureStore INSTANCE = new TextureStore();
    public final TextureArea[] regions = new TextureArea[8];

    public static TextureStore getInstance() {
        return INSTANCE;
    }
}
