package app.main;

import audio.SoundClip;
import texture.TextureArea;

/**
 * The 14 note keys' images and sounds, by key index.
 */
public final class AssetStore {
    private static final AssetStore INSTANCE = new AssetStore();
    /**
     * Both arrays are sized 14 to match key0 to key13 and the 14 sounds in ResourceManager.NOTES.
     */
    public final TextureArea[] regions = new TextureArea[14];
    public final SoundClip[] sounds = new SoundClip[14];

    public static AssetStore getInstance() {
        return INSTANCE;
    }
}
