/*
 * Writes a collection into a builder as prefix, then the elements joined by separator, then
 * postfix. Each element is converted through transform when one is given, or appended by its own
 * type otherwise.
 */
package h5;

import java.util.Collection;

public abstract class g_2 extends m_2 {
    public static final void e0(Collection<?> collection, StringBuilder builder, CharSequence separator, CharSequence prefix, CharSequence postfix, CharSequence truncated, a_2 transform) {
        builder.append(prefix);
        int count = 0;
        for (Object element : collection) {
            count++;
            // The separator is written before every element except the first, so three elements
            // produce two separators.
            if (count > 1) {
                builder.append(separator);
            }
            if (transform != null) {
                builder.append((CharSequence) transform.g(element));
            }
            else {
                // A null element counts as text and goes through the CharSequence overload, which
                // writes null. A Character uses the char overload, and anything else uses
                // toString.
                boolean isText = element == null ? true : element instanceof CharSequence;
                if (isText) {
                    builder.append((CharSequence) element);
                }
                else if (element instanceof Character) {
                    builder.append(((Character) element).charValue());
                }
                else {
                    builder.append(element.toString());
                }
            }
        }
        builder.append(postfix);
    }
}
