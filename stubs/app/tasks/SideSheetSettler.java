// Stand-in for Material's side sheet settling tracker (SideSheetBehavior.StateSettlingTracker).
package app.tasks;

import android.view.View;

public class SideSheetSettler {
    public Object behavior;
    public View view;
    public int targetState;
    public boolean posted;

    // Aims at state and posts one settle step on the next animation frame, unless one is pending.
    public void settle(int state) {
        targetState = state;
        if (!posted) {
            posted = true;
            view.postOnAnimation(new RunnableDispatcher(0, this));
        }
    }
}
