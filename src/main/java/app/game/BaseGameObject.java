/*
 * Base for game objects that carry a visibility flag, a grid cell, a velocity and an animator, and
 * that set up their controller the first time they are updated. Subclasses supply the controller,
 * and they may override event handling, which by default reports every event as unhandled.
 */
package app.game;

import behavior.Behavior;
import behavior.Controller;

import engine.GameObject;
import engine.Updatable;

import events.GameEvent;

import animation.Animator;

public abstract class BaseGameObject extends GameObject implements Updatable {

    /**
     * Public mutable state that callers read and write directly.
     */
    public boolean visible;
    public int gridRow;
    public int gridColumn;
    public float velocityX;
    public float velocityY;
    public Animator animator;

    // Initializes the controller on first update if it is not yet initialized
    @Override
    public final void onUpdate() {
        super.onUpdate();
        Controller ctrl = getController();
        if (ctrl != null && !((Behavior) ctrl).initialized) {
            ((Behavior) ctrl).init();
        }
    }

    public BaseGameObject(float x, float y) {
        super(x, y);
    }

    public abstract Controller getController();

    public boolean handleEvent(GameEvent event) {
        // Returning false means the event was not handled.
        return false;
    }
}
