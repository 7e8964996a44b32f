// Stand-in for Material's SideSheetBehavior (com.google.android.material.sidesheet.SideSheetBehavior).
package com.google.android.material.sidesheet;

import drag.DragHelper;

public class SideSheetBehavior {
    public DragHelper dragHelper;
    // The sheet's state; 2 is settling.
    public int state;

    // Sets the sheet's state.
    public void setStateInternal(int state) {
        this.state = state;
    }
}
