// Stand-in for AndEngine's ParallelEntityModifier (org.andengine.entity.modifier.ParallelEntityModifier).
package modifiers;

import entities.Entity;

public class ParallelModifier implements q6.d_2 {
    public final a8.b_2[] parts;

    public ParallelModifier(a8.b_2[] parts) {
        this.parts = parts;
    }

    @Override
    public float step(Entity entity, float seconds) {
        float used = 0.0f;
        for (a8.b_2 part : parts) {
            used = Math.max(used, part.step(entity, seconds));
        }
        return used;
    }

    @Override
    public boolean isFinished() {
        for (a8.b_2 part : parts) {
            if (!part.isFinished()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void restart() {
        for (a8.b_2 part : parts) {
            part.restart();
        }
    }
}
