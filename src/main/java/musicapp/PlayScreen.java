package musicapp;

import android.view.MotionEvent;

import app.tasks.RunnableDispatcher;

import app.helper.MixedHelper;

import tr.com.aldato.alper.toddlersbaglama.MainActivity;

public final class PlayScreen extends u6.a_2 {
    public long position;
    public q6.h_2 sequence;
    public MainActivity activity;


    public PlayScreen(float x, float y, j7.a_2 font, MixedHelper helper) {
        super(x,y,font,helper);
    }

    @Override // u6.a_2
    public final boolean onAreaTouched(w6.b_2 event) {
        // Only event type 1 starts playback through action code 11.
        if (event.d == MotionEvent.ACTION_UP) {
            MainActivity.runAction(this.activity, "play", new RunnableDispatcher(11, this));
        }
        return false;
    }
}
