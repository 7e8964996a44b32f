// Stand-in for AndEngine's ColorModifier (org.andengine.entity.modifier.ColorModifier) as the keys name it.
package effect;

import modifiers.ColorModifier;

public class TintEffect extends ColorModifier {
    public TintEffect(float duration, w7.a_2 from, w7.a_2 to) {
        super(duration, from, to);
    }
}
