/*
 * Acts as a touchable sprite that stops recording when the finger lifts. It restarts its
 * white-to-red flash, points GameState.currentIndex at the last recorded note, clears the
 * recording flag and resets the record button.
 */
package musicapp;

import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.util.color.Color;

import android.view.MotionEvent;

import app.helper.MixedHelper;

import app.main.GameState;

public final class ClearScreen extends Sprite {
    public SequenceEntityModifier sequence;


    public ClearScreen(float x, float y, ITextureRegion region, MixedHelper helper) {
        super(x,y,region,helper);
    }

    @Override // Sprite
    public final boolean onAreaTouched(TouchEvent event) {
        if (event.action == MotionEvent.ACTION_UP) {
            // A flash left from an earlier tap is unregistered and the colour forced back to
            // white, so the new pulse starts from white rather than partway through a fade.
            SequenceEntityModifier previous = this.sequence;
            if (previous != null) {
                unregisterModifier(previous);
                Color baseColor = Color.WHITE;
                Color color = this.color;
                color.red = baseColor.red;
                color.green = baseColor.green;
                color.blue = baseColor.blue;
                color.alpha = baseColor.alpha;
                color.abgrPackedInt = baseColor.abgrPackedInt;
                color.abgrPackedFloat = baseColor.abgrPackedFloat;
                updateColor();
            }
            Color fromColor = Color.WHITE;
            Color toColor = Color.RED;
            // Two 0.25 s colour steps, white to red and then back to white, make half a second in
            // total.
            SequenceEntityModifier pulse = new SequenceEntityModifier(new modifiers.ColorModifier(0.25f, fromColor, toColor), new modifiers.ColorModifier(0.25f, toColor, fromColor));
            this.sequence = pulse;
            registerModifier(pulse);

            // point at the last recorded note
            if (GameState.recordedEvents.size() > 0) {
                // currentIndex is left unchanged when nothing has been recorded, so an empty
                // buffer never produces index -1.
                GameState.currentIndex = GameState.recordedEvents.size() - 1;
            }

            GameState.recording = false;
            GameState.recordButton.reset();
        }
        // Returning false leaves the touch unconsumed.
        return false;
    }

}
