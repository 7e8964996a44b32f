// Stand-in for AndEngine's IEntityModifier (org.andengine.entity.modifier.IEntityModifier) under its R8 name.
package q6;

public interface d_2 extends a8.b_2 {
}
