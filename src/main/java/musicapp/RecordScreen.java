package musicapp;

import android.view.MotionEvent;

import app.tasks.RunnableDispatcher;

import app.helper.MixedHelper;

import tr.com.aldato.alper.toddlersbaglama.MainActivity;

public final class RecordScreen extends u6.a_2 {
    public a8.b_2 sequence;
    /**
     * Mode 0 acts as the record button, any other value as the save button.
     */
    public final int mode;
    public MainActivity activity;

    public RecordScreen(float x, float y, j7.a_2 font, MixedHelper helper, int mode) {
        super(x,y,font,helper);
        this.mode = mode;
    }

    @Override // u6.a_2
    public final boolean onAreaTouched(w6.b_2 event) {
        // Record mode only starts recording, with action 12 and no flash.
        if (this.mode == 0 && event.d == MotionEvent.ACTION_UP) {
            MainActivity.runAction(this.activity, "record", new RunnableDispatcher(12,this));
        }
        if (this.mode != 0 && event.d == MotionEvent.ACTION_UP) {
            a8.b_2 previous = this.sequence;
            if (previous != null) {
                unregisterModifier(previous);
                w7.a_2 baseColor = w7.a_2.g;
                w7.a_2 color = this.color;
                color.a = baseColor.a;
                color.b = baseColor.b;
                color.c = baseColor.c;
                color.d = baseColor.d;
                color.e = baseColor.e;
                color.f = baseColor.f;
                updateColor();
            }
            w7.a_2 fromColor = w7.a_2.g;
            w7.a_2 toColor = w7.a_2.i;
            // Same two-step 0.25 second flash as the other buttons before action 13 opens saving.
            q6.h_2 pulse = new q6.h_2(new modifiers.ColorModifier(0.25f, fromColor, toColor), new modifiers.ColorModifier(0.25f, toColor, fromColor));
            this.sequence = pulse;
            registerModifier(pulse);
            MainActivity.runAction(this.activity, "save", new RunnableDispatcher(13,this));
        }
        return false;

    }

    /**
     * Stops the current flash and returns the color to the base.
     */
    public void reset() {
        //reset color
        a8.b_2 previous = this.sequence;
        if (previous != null) {
            unregisterModifier(previous);
            w7.a_2 baseColor = w7.a_2.g;
            w7.a_2 color = this.color;
            color.a = baseColor.a;
            color.b = baseColor.b;
            color.c = baseColor.c;
            color.d = baseColor.d;
            color.e = baseColor.e;
            color.f = baseColor.f;
            updateColor();
        }
    }
}
