// Stand-in for AndEngine's IModifier (org.andengine.util.modifier.IModifier).
package org.andengine.util.modifier;

import entities.Entity;

public interface IModifier {
    /** Advances by up to seconds on the entity and returns the seconds used. */
    float step(Entity entity, float seconds);

    boolean isFinished();

    void restart();
}
