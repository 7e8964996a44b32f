/*
 * Adds nothing to BaseElement; it is a final BaseElement type with no members of its own.
 */
package view;

import base.BaseElement;

public final class Placeholder extends BaseElement {}
