// Stand-in for AndEngine's ColorModifier (org.andengine.entity.modifier.ColorModifier) under its R8 name.
package q6;

public class a_2 extends modifiers.ColorModifier {
    public a_2(float duration, w7.a_2 from, w7.a_2 to) {
        super(duration, from, to);
    }
}
