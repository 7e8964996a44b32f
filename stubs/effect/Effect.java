// Stand-in for AndEngine's IEntityModifier (org.andengine.entity.modifier.IEntityModifier) as the sprites name it.
package effect;

public interface Effect extends a8.b_2 {
}
