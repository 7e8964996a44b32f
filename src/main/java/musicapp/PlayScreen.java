/*
 * Acts as a touchable sprite that, when the finger lifts, asks the activity to run the play action
 * through RunnableDispatcher kind 11 with itself; unlike the other buttons, it shows no flash.
 */
package musicapp;

import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;

import android.view.MotionEvent;

import app.tasks.RunnableDispatcher;

import app.helper.MixedHelper;

import tr.com.aldato.alper.toddlersbaglama.MainActivity;

public final class PlayScreen extends Sprite {
    public long position;
    public SequenceEntityModifier sequence;
    public MainActivity activity;


    public PlayScreen(float x, float y, ITextureRegion region, MixedHelper helper) {
        super(x,y,region,helper);
    }

    @Override // Sprite
    public final boolean onAreaTouched(TouchEvent event) {
        if (event.action == MotionEvent.ACTION_UP) {
            MainActivity.runAction(this.activity, "play", new RunnableDispatcher(11, this));
        }
        // Returning false leaves the touch unconsumed.
        return false;
    }
}
