// Stand-in for AndEngine's SequenceEntityModifier (org.andengine.entity.modifier.SequenceEntityModifier) made by a button.
package feedback;

import org.andengine.entity.modifier.SequenceEntityModifier;

import effect.Effect;

public class PressEffect extends SequenceEntityModifier {
    // The button it animates; the steps run on whatever entity it is registered with, so it is not kept.
    public PressEffect(Object owner, Effect[] steps) {
        super(steps);
    }
}
