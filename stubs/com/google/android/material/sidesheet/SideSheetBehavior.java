// Stand-in for Material's SideSheetBehavior (com.google.android.material.sidesheet.SideSheetBehavior).
package com.google.android.material.sidesheet;

import drag.DragHelper;

public class SideSheetBehavior {
    public DragHelper i;
    // The sheet's state; 2 is settling.
    public int h;

    // Sets the sheet's state.
    public void r(int state) {
        h = state;
    }
}
