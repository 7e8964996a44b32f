// Stand-in for Material's BottomSheetBehavior (com.google.android.material.bottomsheet.BottomSheetBehavior).
package com.google.android.material.bottomsheet;

public class BottomSheetBehavior {
    public int peekHeight;
    // The peek height in use once the insets are counted; I() computes it.
    public int effectivePeekHeight;
    // Top inset, bottom inset and bottom gesture inset, written by the insets listener.
    public int w;
    public int v;
    public int m;
    // Bottom, left and right padding follow the system window insets.
    public boolean o;
    public boolean p;
    public boolean q;
    // Left, right and top margins follow the system window insets.
    public boolean s;
    public boolean t;
    public boolean u;

    // Updates the peek height: it stays clear of the gesture area and, when the bottom padding
    // holds the bottom inset, grows by that inset.
    public void I() {
        effectivePeekHeight = Math.max(peekHeight, m) + (o ? v : 0);
    }
}
