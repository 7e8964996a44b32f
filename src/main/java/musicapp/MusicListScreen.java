/*
 * Acts as a touchable sprite that flashes when the finger lifts and asks the activity to run the
 * list action, dispatching RunnableDispatcher kind 10 with itself. Its activity, adapter and
 * listView fields are read by the item-click, long-click and delete handlers, so they must be set
 * before those handlers fire.
 */
package musicapp;

import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.util.color.Color;

import app.tasks.RunnableDispatcher;

import app.helper.MixedHelper;

import android.view.MotionEvent;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

import tr.com.aldato.alper.toddlersbaglama.MainActivity;

public final class MusicListScreen extends Sprite {
    public SequenceEntityModifier sequence;
    public MainActivity activity;

    /**
     * The delete handler removes songs from this adapter, so it must be the one that backs
     * listView.
     */
    public ArrayAdapter<String> adapter;
    public ListView listView;
    public ArrayList entries;


    public MusicListScreen(float x, float y, ITextureRegion region, MixedHelper helper) {
        super(x,y,region,helper);
    }

    @Override // Sprite
    public final boolean onAreaTouched(TouchEvent event) {
        if (event.action == MotionEvent.ACTION_UP) {
            // A flash still running from an earlier tap is removed first, so repeated taps do not
            // stack colour animations.
            SequenceEntityModifier previous = this.sequence;
            if (previous != null) {
                unregisterModifier(previous);
                Color baseColor = Color.WHITE;
                Color color = this.color;
                // Copies fields one by one rather than swapping the object, since this.color is kept
                // as the element's own color.
                color.red = baseColor.red;  // copy the base color
                color.green = baseColor.green;
                color.blue = baseColor.blue;
                color.alpha = baseColor.alpha;
                color.abgrPackedInt = baseColor.abgrPackedInt;
                color.abgrPackedFloat = baseColor.abgrPackedFloat;
                updateColor();
            }
            Color fromColor = Color.WHITE;
            Color toColor = Color.RED;
            // Two 0.25 s steps, white to red and then back to white, last half a second in total.
            SequenceEntityModifier pulse = new SequenceEntityModifier(new modifiers.ColorModifier(0.25f, fromColor, toColor), new modifiers.ColorModifier(0.25f, toColor, fromColor));
            this.sequence = pulse;
            registerModifier(pulse);
            // The list action is requested on every release, whether or not an earlier flash was
            // running.
            MainActivity.runAction(this.activity, "list", new RunnableDispatcher(10,this));
        }
        return false;
    }
}
