// Stand-in for AndEngine's SequenceEntityModifier (org.andengine.entity.modifier.SequenceEntityModifier).
package modifiers;

import org.andengine.entity.modifier.SequenceEntityModifier;

public class SequenceModifier extends SequenceEntityModifier {
    /**
     * Accepts no steps; AndEngine throws.
     */
    public SequenceModifier(Modifier[] steps) {
        super(steps);
    }
}
