// Stand-in for AndEngine's SequenceEntityModifier (org.andengine.entity.modifier.SequenceEntityModifier) under its R8 name.
package q6;

import entities.Entity;

/** Runs its steps one after another; time left over by one step goes to the next. */
public class h_2 implements d_2 {
    public final a8.b_2[] steps;
    public int current;

    public h_2(a8.b_2... steps) {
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
        for (a8.b_2 step : steps) {
            step.restart();
        }
    }
}
