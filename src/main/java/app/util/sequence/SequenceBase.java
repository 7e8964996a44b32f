/*
 * Empty abstract link in the inheritance chain between ThemeUtils and SequenceConversions.
 */
package app.util.sequence;

import theme.ThemeUtils;

public abstract class SequenceBase extends ThemeUtils {
}
