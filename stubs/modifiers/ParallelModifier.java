// Stand-in for AndEngine's ParallelEntityModifier (org.andengine.entity.modifier.ParallelEntityModifier).
package modifiers;

import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.modifier.IModifier;

import entities.Entity;

public class ParallelModifier implements IEntityModifier {
    public final IModifier[] parts;

    /**
     * An empty array is accepted here, while AndEngine throws IllegalArgumentException for one.
     */
    public ParallelModifier(IModifier[] parts) {
        this.parts = parts;
    }

    @Override
    public float step(Entity entity, float seconds) {
        float used = 0.0f;
        for (IModifier part : parts) {
            used = Math.max(used, part.step(entity, seconds));
        }
        return used;
    }

    @Override
    public boolean isFinished() {
        for (IModifier part : parts) {
            if (!part.isFinished()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void restart() {
        for (IModifier part : parts) {
            part.restart();
        }
    }
}
