package menu;

import app.helper.MixedHelper;

import entity.EntityContainer;
import scene.GameScene;

import tr.com.aldato.alper.toddlersbaglama.MainActivity;

/**
 * The menu: a full-screen layer with its 8 buttons, moved on screen when opened.
 */
public class MenuLayer extends EntityContainer {
    /**
     * ToggleSprite opens the menu by setting offsetX to 0 and closes it by setting offsetX to
     * -800.
     */
    public MixedHelper helper;
    public GameScene scene;
    public MainActivity activity;
}
