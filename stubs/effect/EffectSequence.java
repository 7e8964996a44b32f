// Stand-in for AndEngine's SequenceEntityModifier (org.andengine.entity.modifier.SequenceEntityModifier) as the sprites name it.
package effect;

import org.andengine.entity.modifier.SequenceEntityModifier;

public class EffectSequence extends SequenceEntityModifier {
    public EffectSequence(Effect first, Effect second) {
        super(first, second);
    }
}
