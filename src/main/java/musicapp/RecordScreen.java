/*
 * Acts as a touchable sprite with two modes. Mode 0 requests the record action when the finger
 * lifts. Any other mode flashes white to red and back, then requests the save action. reset
 * removes a running flash and restores white. activity must be set before a touch, because
 * runAction receives it and the save handler later uses it for its toast.
 */
package musicapp;

import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.util.color.Color;
import org.andengine.util.modifier.IModifier;

import android.view.MotionEvent;

import app.tasks.RunnableDispatcher;

import app.helper.MixedHelper;

import tr.com.aldato.alper.toddlersbaglama.MainActivity;

public final class RecordScreen extends Sprite {
    /**
     * Typed as IModifier so that reset can unregister whichever flash was last stored.
     */
    public IModifier sequence;
    public final int mode;
    public MainActivity activity;

    public RecordScreen(float x, float y, ITextureRegion region, MixedHelper helper, int mode) {
        super(x,y,region,helper);
        this.mode = mode;
    }

    @Override // Sprite
    public final boolean onAreaTouched(TouchEvent event) {
        // The two conditions split on mode, so a release triggers exactly one of record or save.
        if (this.mode == 0 && event.action == MotionEvent.ACTION_UP) {
            MainActivity.runAction(this.activity, "record", new RunnableDispatcher(12,this));
        }
        if (this.mode != 0 && event.action == MotionEvent.ACTION_UP) {
            // A flash still running from an earlier tap is removed and the colour forced back to
            // white before the new pulse starts.
            IModifier previous = this.sequence;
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
            SequenceEntityModifier pulse = new SequenceEntityModifier(new modifiers.ColorModifier(0.25f, fromColor, toColor), new modifiers.ColorModifier(0.25f, toColor, fromColor));
            this.sequence = pulse;
            registerModifier(pulse);
            // Kind 13 carries this screen; ActionClickListener kind 1 later casts its owner to
            // RecordScreen and reads activity from it.
            MainActivity.runAction(this.activity, "save", new RunnableDispatcher(13,this));
        }
        return false;

    }

    /**
     * Does nothing when no flash was ever started. sequence is not cleared, so a later reset
     * unregisters the same modifier again.
     */
    public void reset() {
        //reset color
        IModifier previous = this.sequence;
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
    }
}
