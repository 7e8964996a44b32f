package musicapp;

import android.view.MotionEvent;

import app.helper.MixedHelper;

import app.main.GameState;

public final class ClearScreen extends u6.a_2 {
    public q6.h_2 sequence;


    public ClearScreen(float x, float y, j7.a_2 font, MixedHelper helper) {
        super(x,y,font,helper);
    }

    @Override // u6.a_2
    public final boolean onAreaTouched(w6.b_2 event) {
        // Only event type 1 triggers the flash and the clear.
        if (event.d == MotionEvent.ACTION_UP) {
            q6.h_2 previous = this.sequence;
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
            q6.h_2 pulse = new q6.h_2(new modifiers.ColorModifier(0.25f, fromColor, toColor), new modifiers.ColorModifier(0.25f, toColor, fromColor));
            this.sequence = pulse;
            registerModifier(pulse);

            // point at the last recorded note
            if (GameState.recordedEvents.size() > 0) {
                GameState.currentIndex = GameState.recordedEvents.size() - 1;
            }

            // Recording stops before the display resets.
            GameState.recording = false;
            GameState.display.reset();
        }
        return false;
    }

}
