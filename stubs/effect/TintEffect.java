// Stand-in for AndEngine's ColorModifier (org.andengine.entity.modifier.ColorModifier) as the keys name it.
package effect;

import org.andengine.util.color.Color;

import modifiers.ColorModifier;

public class TintEffect extends ColorModifier {
    public TintEffect(float duration, Color from, Color to) {
        super(duration, from, to);
    }
}
