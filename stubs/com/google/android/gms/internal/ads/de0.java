// Stand-in for Material's bottom-sheet insets listener (inside BottomSheetBehavior.setWindowInsetsListener) under the R8 name de0.
package com.google.android.gms.internal.ads;

public class de0 {
    // Whether the gesture insets are taken into account.
    public boolean h;
    // The BottomSheetBehavior the insets are applied to.
    public Object i;
}
