// Stand-in for AndEngine's IEntityModifier (org.andengine.entity.modifier.IEntityModifier).
package org.andengine.entity.modifier;

import org.andengine.util.modifier.IModifier;

public interface IEntityModifier extends IModifier {
}
