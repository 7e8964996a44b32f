// Stand-in for AndEngine's BaseDurationModifier (org.andengine.util.modifier.BaseDurationModifier).
package modifiers;

import org.andengine.entity.modifier.IEntityModifier;

import entities.Entity;

/** A modifier over a fixed duration: each step applies the value at the time reached. */
public abstract class Modifier implements IEntityModifier, effect.Effect {
    public final float duration;
    public float elapsed;
    public boolean finished;

    protected Modifier(float duration) {
        this.duration = duration;
    }

    @Override
    public float step(Entity entity, float seconds) {
        if (finished) {
            return 0.0f;
        }
        float remaining = duration - elapsed;
        float used;
        if (seconds >= remaining) {
            used = remaining;
            elapsed = duration;
            finished = true;
        } else {
            used = seconds;
            elapsed += seconds;
        }
        apply(entity, duration == 0.0f ? 1.0f : elapsed / duration);
        return used;
    }

    /** Writes the value at fraction (0 = start, 1 = end) of the duration. */
    protected abstract void apply(Entity entity, float fraction);

    @Override
    public boolean isFinished() {
        return finished;
    }

    @Override
    public void restart() {
        elapsed = 0.0f;
        finished = false;
    }
}
