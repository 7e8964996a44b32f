// Stand-in for Material's CarouselLayoutManager (com.google.android.material.carousel.CarouselLayoutManager).
package com.google.android.material.carousel;

import android.view.View;

public class CarouselLayoutManager {
    public View recyclerView;
    public Object keylineState;

    // Refreshes the keylines: drops the cached state and lays the carousel out again.
    public void refreshKeylineState() {
        keylineState = null;
        recyclerView.requestLayout();
    }
}
