package musicapp;

import app.tasks.RunnableDispatcher;

import app.helper.MixedHelper;

import android.view.MotionEvent;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

import tr.com.aldato.alper.toddlersbaglama.MainActivity;

public final class MusicListScreen extends u6.a_2 {
    public q6.h_2 sequence;
    public MainActivity activity;

    public ArrayAdapter<String> adapter;
    public ListView listView;
    public ArrayList entries;


    public MusicListScreen(float x, float y, j7.a_2 font, MixedHelper helper) {
        super(x,y,font,helper);
    }

    @Override // u6.a_2
    public final boolean onAreaTouched(w6.b_2 event) {
        // Only event type 1 starts the flash and opens the list.
        if (event.d == MotionEvent.ACTION_UP) {
            q6.h_2 previous = this.sequence;
            // A running flash is removed and the color restored to the base before a new one
            // starts, so flashes never stack.
            if (previous != null) {
                unregisterModifier(previous);
                w7.a_2 baseColor = w7.a_2.g;
                w7.a_2 color = this.color;
                // Copies fields one by one rather than swapping the object, since this.color is kept
                // as the element's own color.
                color.a = baseColor.a;  // copy the base color
                color.b = baseColor.b;
                color.c = baseColor.c;
                color.d = baseColor.d;
                color.e = baseColor.e;
                color.f = baseColor.f;
                updateColor();
            }
            w7.a_2 fromColor = w7.a_2.g;
            w7.a_2 toColor = w7.a_2.i;
            // Flash of two 0.25 second steps, base to highlight then back, 0.5 seconds in all.
            q6.h_2 pulse = new q6.h_2(new modifiers.ColorModifier(0.25f, fromColor, toColor), new modifiers.ColorModifier(0.25f, toColor, fromColor));
            this.sequence = pulse;
            registerModifier(pulse);
            // Action code 10 under the name list.
            MainActivity.runAction(this.activity, "list", new RunnableDispatcher(10,this));
        }
        return false;
    }
}
