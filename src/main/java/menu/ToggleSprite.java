/*
 * Handles presses for three kinds of button. Kind 2 hands off to a RunnableDispatcher. Kinds 0 and
 * 1 set the visibility and x offset of the MenuLayer in target, then flip visibility and touch
 * registration of each toolbar sprite in controls. The scene, controls and target fields are
 * assigned after construction and must be set before the first touch.
 */
package menu;

import java.util.ArrayList;

import app.helper.MixedHelper;
import app.tasks.RunnableDispatcher;

import input.TouchInput;
import scene.GameScene;
import sprite.ImageSprite;
import sprites.Sprite;
import texture.ImageRegion;

/**
 * Kind 0 closes the menu, 1 opens it, 2 flips the screen. While the menu is open the toolbar
 * controls are hidden and take no touch.
 */
public class ToggleSprite extends ImageSprite {
    public final int kind;
    public GameScene scene;
    public ArrayList controls;
    public Object target;

    public ToggleSprite(float x, float y, ImageRegion region, MixedHelper helper, int kind) {
        super(x, y, region, helper);
        this.kind = kind;
    }

    public void updateAppearance() {
        updateFlip();
    }

    @Override
    public boolean handleTouch(TouchInput touch) {
        // Only the press reacts; moves and releases return false, so the event is not consumed.
        if (!touch.isActionDown()) {
            return false;
        }
        if (kind == 2) {
            new RunnableDispatcher(5, this).run();
            return true;
        }
        MenuLayer menu = (MenuLayer) target;
        boolean open = kind == 1;
        menu.visible = open;
        // Opening puts the menu at x 0; closing moves it 800 to the left, off screen.
        menu.offsetX = open ? 0.0f : -800.0f;
        for (Object control : controls) {
            Sprite sprite = (Sprite) control;
            sprite.visible = !open;
            // Closing calls registerTouchArea for every entry, so controls must hold exactly the
            // toolbar sprites that opening unregistered.
            if (open) {
                scene.unregisterTouchArea(sprite);
            } else {
                scene.registerTouchArea(sprite);
            }
        }
        return true;
    }
}
