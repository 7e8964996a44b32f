// Stand-in for AndEngine's IModifier (org.andengine.util.modifier.IModifier) under its R8 name.
package a8;

import entities.Entity;

public interface b_2 {
    /** Advances by up to seconds on the entity and returns the seconds used. */
    float step(Entity entity, float seconds);

    boolean isFinished();

    void restart();
}
