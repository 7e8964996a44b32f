// Stand-in for AndEngine's ColorModifier (org.andengine.entity.modifier.ColorModifier).
package modifiers;

import org.andengine.util.color.Color;

import entities.Entity;

public class ColorModifier extends Modifier {
    public final Color from;
    public final Color to;

    public ColorModifier(float duration, Color from, Color to) {
        super(duration);
        this.from = from;
        this.to = to;
    }

    @Override
    protected void apply(Entity entity, float fraction) {
        entity.color.set(from.red + (to.red - from.red) * fraction, from.green + (to.green - from.green) * fraction,
                from.blue + (to.blue - from.blue) * fraction, entity.color.alpha);
        entity.updateColor();
    }
}
