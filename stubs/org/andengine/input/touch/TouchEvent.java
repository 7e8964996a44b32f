// Stand-in for AndEngine's TouchEvent (org.andengine.input.touch.TouchEvent).
package org.andengine.input.touch;

import android.view.MotionEvent;

import input.TouchInput;

public class TouchEvent extends TouchInput {
    public TouchEvent(int pointerId, float x, float y, int action, MotionEvent motionEvent) {
        super(pointerId, x, y, action, motionEvent);
    }
}
