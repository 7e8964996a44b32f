// Stand-in for AndEngine's MoveXModifier, ScaleModifier and ScaleXModifier (org.andengine.entity.modifier).
package modifiers;

import entities.Entity;

public class ValueModifier extends Modifier {
    public static final int X = 0;
    public static final int SCALE_X = 1;
    public static final int SCALE = 2;
    public final float from;
    public final float to;
    public final int kind;

    public ValueModifier(float duration, float from, float to, int kind) {
        super(duration);
        this.from = from;
        this.to = to;
        this.kind = kind;
    }

    // The screen flip's form: 0.3 s, with the duration folded away at the call sites.
    public ValueModifier(float from, float to, int kind) {
        this(0.3f, from, to, kind);
    }

    @Override
    protected void apply(Entity entity, float fraction) {
        float value = from + (to - from) * fraction;
        switch (kind) {
            case X:
                entity.offsetX = value;
                break;
            case SCALE_X:
                entity.scaleX = value;
                break;
            default:
                entity.scaleX = value;
                entity.scaleY = value;
                break;
        }
    }
}
