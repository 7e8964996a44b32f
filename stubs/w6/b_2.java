// Stand-in for AndEngine's TouchEvent (org.andengine.input.touch.TouchEvent) under its R8 name.
package w6;

import android.view.MotionEvent;

import input.TouchInput;

public class b_2 extends TouchInput {
    public b_2(int pointerId, float x, float y, int action, MotionEvent motionEvent) {
        super(pointerId, x, y, action, motionEvent);
    }
}
