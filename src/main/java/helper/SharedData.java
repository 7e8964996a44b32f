package helper;

import engine.GameEngine;
import texture.ImageRegion;

import tr.com.aldato.alper.toddlersbaglama.MainActivity;

/**
 * The menu's images (ResourceManager.loadTextures loads them with the other textures).
 */
public final class SharedData {
    private static final SharedData INSTANCE = new SharedData();
    /**
     * Set by ResourceManager.loadTextures from the menu atlas, and null until then.
     */
    public ImageRegion menuBackgroundTexture;
    public ImageRegion menuToggleTexture;

    public static SharedData getInstance() {
        return INSTANCE;
    }

    // The game has no sound effects or voices to play, so there is nothing to load.
    public void loadSoundEffects(GameEngine engine, MainActivity activity) {
    }

    public void loadVoices(GameEngine engine, MainActivity activity) {
    }
}
