// Stand-in for Material's bottom-sheet insets listener (inside BottomSheetBehavior.setWindowInsetsListener).
package com.google.android.material.bottomsheet;

public class BottomSheetInsetsListener {
    // Whether the gesture insets are taken into account.
    public boolean shouldHandleGestureInsets;
    // The BottomSheetBehavior the insets are applied to.
    public BottomSheetBehavior behavior;
}
