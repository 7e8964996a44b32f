// Stand-in for AndEngine's IEntityModifier (org.andengine.entity.modifier.IEntityModifier) as the sprites name it.
package effect;

import org.andengine.util.modifier.IModifier;

public interface Effect extends IModifier {
}
