// Stand-in for AndEngine's LoopEntityModifier (org.andengine.entity.modifier.LoopEntityModifier), looping forever.
package modifiers;

import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.modifier.IModifier;

import entities.Entity;

public class LoopModifier implements IEntityModifier {
    public final IModifier body;

    public LoopModifier(IModifier body) {
        this.body = body;
    }

    @Override
    public float step(Entity entity, float seconds) {
        float left = seconds - body.step(entity, seconds);
        // Time left over after a round starts the next one.
        while (body.isFinished()) {
            body.restart();
            float used = left > 0.0f ? body.step(entity, left) : 0.0f;
            if (used <= 0.0f) {
                break;
            }
            left -= used;
        }
        return seconds;
    }

    @Override
    public boolean isFinished() {
        return false;
    }

    @Override
    public void restart() {
        body.restart();
    }
}
