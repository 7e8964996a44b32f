// Stand-in for AndEngine's ScaleModifier (org.andengine.entity.modifier.ScaleModifier), uniform scale.
package effect;

import modifiers.ValueModifier;

public class ScaleEffect extends ValueModifier {
    public ScaleEffect(float duration, float from, float to) {
        super(duration, from, to, SCALE);
    }
}
