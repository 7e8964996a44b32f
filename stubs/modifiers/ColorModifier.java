// Stand-in for AndEngine's ColorModifier (org.andengine.entity.modifier.ColorModifier).
package modifiers;

import entities.Entity;

public class ColorModifier extends Modifier {
    public final w7.a_2 from;
    public final w7.a_2 to;

    public ColorModifier(float duration, w7.a_2 from, w7.a_2 to) {
        super(duration);
        this.from = from;
        this.to = to;
    }

    @Override
    protected void apply(Entity entity, float fraction) {
        entity.color.set(from.a + (to.a - from.a) * fraction, from.b + (to.b - from.b) * fraction,
                from.c + (to.c - from.c) * fraction, entity.color.d);
        entity.updateColor();
    }
}
