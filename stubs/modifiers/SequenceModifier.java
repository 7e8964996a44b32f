// Stand-in for AndEngine's SequenceEntityModifier (org.andengine.entity.modifier.SequenceEntityModifier).
package modifiers;

public class SequenceModifier extends q6.h_2 {
    public SequenceModifier(Modifier[] steps) {
        super(steps);
    }
}
