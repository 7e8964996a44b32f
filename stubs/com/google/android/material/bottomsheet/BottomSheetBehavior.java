// Stand-in for Material's BottomSheetBehavior (com.google.android.material.bottomsheet.BottomSheetBehavior).
package com.google.android.material.bottomsheet;

public class BottomSheetBehavior {
    public int peekHeight;
    // The peek height in use once the insets are counted; updatePeekHeight() computes it.
    public int effectivePeekHeight;
    // Top inset, bottom inset and bottom gesture inset, written by the insets listener.
    public int insetTop;
    public int insetBottom;
    public int gestureInsetBottom;
    // Bottom, left and right padding follow the system window insets.
    public boolean paddingBottomSystemWindowInsets;
    public boolean paddingLeftSystemWindowInsets;
    public boolean paddingRightSystemWindowInsets;
    // Left, right and top margins follow the system window insets.
    public boolean marginLeftSystemWindowInsets;
    public boolean marginRightSystemWindowInsets;
    public boolean marginTopSystemWindowInsets;

    // Updates the peek height: it stays clear of the gesture area and, when the bottom padding
    // holds the bottom inset, grows by that inset.
    public void updatePeekHeight() {
        effectivePeekHeight = Math.max(peekHeight, gestureInsetBottom) + (paddingBottomSystemWindowInsets ? insetBottom : 0);
    }
}
