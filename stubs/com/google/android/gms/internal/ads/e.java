// Stand-in for Material's initial view padding (com.google.android.material.internal.ViewUtils.RelativePadding) under the R8 name e.
package com.google.android.gms.internal.ads;

public class e {
    // Start, end and bottom padding, as MixedHelper.onApplyInsets reads them.
    public int a;
    public int b;
    public int c;
}
