/*
 * Turns an element into text for collection printing, using the fixed text (this Collection) when
 * the element is the list h itself.
 */
package h5;

public final class a_2 implements q5.l_2<Object, CharSequence> {
    public final d_2<?> h;

    public a_2(d_2<?> h) {
        this.h = h;
    }

    @Override // q5.l_2
    public final CharSequence g(Object obj) {
        return obj == this.h ? "(this Collection)" : String.valueOf(obj);
    }
}
