// Stand-in for Material's initial view padding (com.google.android.material.internal.ViewUtils.RelativePadding).
package com.google.android.material.internal;

public class RelativePadding {
    // Start, end and bottom padding, as MixedHelper.onApplyInsets reads them.
    public int start;
    public int end;
    public int bottom;
}
