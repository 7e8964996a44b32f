// Stand-in for AndEngine's TouchEvent (org.andengine.input.touch.TouchEvent): one pointer's event in scene coordinates.
package input;

import android.view.MotionEvent;

public class TouchInput {
    public final int pointerId;
    public final float x;
    public final float y;
    // The action, with MotionEvent's values: 0 down, 1 up, 2 move, 3 cancel.
    public final int action;
    // The raw event, with every pointer in surface pixels.
    public final MotionEvent motionEvent;

    public TouchInput(int pointerId, float x, float y, int action, MotionEvent motionEvent) {
        this.pointerId = pointerId;
        this.x = x;
        this.y = y;
        this.action = action;
        this.motionEvent = motionEvent;
    }

    public boolean isActionDown() {
        return action == MotionEvent.ACTION_DOWN;
    }
}
