// Stand-in for AndEngine's SequenceEntityModifier (org.andengine.entity.modifier.SequenceEntityModifier) as the sprites name it.
package effect;

public class EffectSequence extends q6.h_2 {
    public EffectSequence(Effect first, Effect second) {
        super(first, second);
    }
}
