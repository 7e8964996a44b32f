/*
 * Loads graphics into two 1024x1024 atlases and loads the fourteen note sounds. Results go into
 * the singletons AssetStore, TextureStore and SharedData and into fields of this class. Regions
 * are only packed and uploaded when load builds and loads each atlas, so every region must be
 * added before that call. loadSounds pairs each sound with its key by index, so
 * AssetStore.sounds[i] belongs with AssetStore.regions[i].
 */
package game;

import adcontrol.AdController;

import app.helper.TextureStore;
import app.main.AssetStore;

import atlas.ImageAtlas;
import atlasbuild.AtlasBuildException;
import atlasbuild.AtlasBuilder;
import engine.GameEngine;
import helper.SharedData;
import texture.ImageRegion;
import texture.TiledImageRegion;
import textureopts.TextureSettings;

import tr.com.aldato.alper.toddlersbaglama.MainActivity;
import tr.com.aldato.alper.toddlersbaglama.R;

/**
 * The game's textures and the note keys' sounds.
 */
public final class ResourceManager {
    private static final ResourceManager INSTANCE = new ResourceManager();
    /**
     * Raw sound ids in key order: entry i becomes AssetStore.sounds[i] for the key image key
     * i.png. Both loops run to 14, so this array must keep 14 entries.
     */
    private static final int[] NOTES = {R.raw.note0, R.raw.note1, R.raw.note2, R.raw.note3, R.raw.note4,
            R.raw.note5, R.raw.note6, R.raw.note7, R.raw.note8, R.raw.note9, R.raw.note10, R.raw.note11,
            R.raw.note12, R.raw.note13};
    public ImageRegion adsFreeTexture;
    public ImageRegion backgroundTexture;
    public ImageRegion moreTexture;
    public ImageRegion playTexture;
    public ImageRegion stopTexture;
    public ImageRegion recordTexture;
    public ImageRegion saveTexture;
    public ImageRegion listTexture;
    /**
     * Split into 2 columns and 1 row, so each tile is half the image width.
     */
    public TiledImageRegion buttonTexture;
    public ImageRegion iconTexture;

    public static ResourceManager getInstance() {
        return INSTANCE;
    }

    /**
     * The note keys, the sustain tiles (on, off), the flip icon, the menu and its 8 buttons.
     */
    public synchronized void loadTextures(GameEngine engine, MainActivity activity) {
        // The first atlas holds the 14 keys, the sustain tiles and the flip icon, all packed
        // together when it is built.
        ImageAtlas atlas = new ImageAtlas(engine.textureManager, 1024, 1024, TextureSettings.standard);
        for (int i = 0; i < 14; i++) {
            // createFromAsset prefixes the name with AdController.assetBasePath, so key0.png to
            // key13.png resolve under that path. The sustain image below is added directly with
            // its own gfx/ path, without that prefix.
            AssetStore.getInstance().regions[i] = AdController.createFromAsset(atlas, activity, "key" + i + ".png");
        }
        buttonTexture = atlas.addTiledRegion(activity, "gfx/sustain.png", 2, 1);
        iconTexture = AdController.createFromAsset(atlas, activity, "flip.png");
        load(atlas);
        // A separate atlas for the menu background, the toggle and the 8 buttons, packed
        // independently of the game keys.
        ImageAtlas menuAtlas = new ImageAtlas(engine.textureManager, 1024, 1024, TextureSettings.standard);
        SharedData.getInstance().menuBackgroundTexture = AdController.createFromAsset(menuAtlas, activity, "menu_background.png");
        SharedData.getInstance().menuToggleTexture = AdController.createFromAsset(menuAtlas, activity, "menu_close.png");
        for (int i = 0; i < 8; i++) {
            TextureStore.getInstance().regions[i] = AdController.createFromAsset(menuAtlas, activity, "menu" + i + ".png");
        }
        load(menuAtlas);
    }

    /**
     * Packs the added regions (AtlasBuilder gets 1, 1, 1 as given). A build exception is printed,
     * and atlas.load() runs in either case.
     */
    private static void load(ImageAtlas atlas) {
        try {
            atlas.build(new AtlasBuilder(1, 1, 1));
        } catch (AtlasBuildException e) {
            e.printStackTrace();
        }
        atlas.load();
    }

    /**
     * Needs engine.soundManager to be ready. Each loaded clip goes to the same index as its key
     * region.
     */
    public void loadSounds(GameEngine engine, MainActivity activity) {
        for (int i = 0; i < 14; i++) {
            AssetStore.getInstance().sounds[i] = engine.soundManager.load(activity, NOTES[i]);
        }
    }

    // No music plays in the game, so there is nothing to load.
    public void loadMusic(GameEngine engine, MainActivity activity) {
    }
}
