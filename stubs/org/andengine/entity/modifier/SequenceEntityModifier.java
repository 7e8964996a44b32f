// Stand-in for AndEngine's SequenceEntityModifier (org.andengine.entity.modifier.SequenceEntityModifier).
package org.andengine.entity.modifier;

import org.andengine.util.modifier.IModifier;

import entities.Entity;

/** Runs its steps one after another; time left over by one step goes to the next. */
public class SequenceEntityModifier implements IEntityModifier {
    public final IModifier[] steps;
    public int current;

    /**
     * An empty step list is accepted here, while AndEngine throws IllegalArgumentException.
     */
    public SequenceEntityModifier(IModifier... steps) {
        this.steps = steps;
    }

    @Override
    public float step(Entity entity, float seconds) {
        float left = seconds;
        while (current < steps.length) {
            left -= steps[current].step(entity, left);
            if (!steps[current].isFinished()) {
                break;
            }
            current++;
        }
        return seconds - left;
    }

    @Override
    public boolean isFinished() {
        return current >= steps.length;
    }

    @Override
    public void restart() {
        current = 0;
        for (IModifier step : steps) {
            step.restart();
        }
    }
}
