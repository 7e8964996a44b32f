// Stand-in for AndEngine's Scene (org.andengine.entity.scene.Scene): touch areas and the scene touch listener.
package scene;

import android.view.MotionEvent;

import background.SolidBackground;
import entities.Entity;
import input.TouchInput;
import sprites.Sprite;
import tr.com.aldato.alper.toddlersbaglama.MainActivity;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class GameScene extends Entity {
    public final List<Sprite> touchAreas = new CopyOnWriteArrayList<>();
    // Traversal order: true walks the areas first-registered first, false last-registered first.
    public boolean touchesEnabled = true;
    // Binding on down: an area that takes a pointer's down gets that pointer's later events.
    public boolean inTransition;
    // The scene touch listener, told of every event no area took.
    public MainActivity activity;
    public SolidBackground background;
    public boolean backgroundEnabled = true;
    private final Map<Integer, Sprite> bound = new ConcurrentHashMap<>();

    public void registerTouchArea(Sprite area) {
        touchAreas.add(area);
    }

    public void unregisterTouchArea(Sprite area) {
        touchAreas.remove(area);
        bound.values().remove(area);
    }

    public boolean onSceneTouchEvent(TouchInput touch) {
        Sprite area = bound.get(touch.pointerId);
        if (touch.action == MotionEvent.ACTION_UP || touch.action == MotionEvent.ACTION_CANCEL) {
            bound.remove(touch.pointerId);
        }
        if (area != null) {
            return area.handleTouch(touch) || tellListener(touch);
        }
        // A snapshot: a handler may register or unregister areas.
        Sprite[] areas = touchAreas.toArray(new Sprite[0]);
        for (int k = 0; k < areas.length; k++) {
            Sprite candidate = areas[touchesEnabled ? k : areas.length - 1 - k];
            if (candidate.contains(touch.x, touch.y) && candidate.handleTouch(touch)) {
                if (inTransition && touch.isActionDown()) {
                    bound.put(touch.pointerId, candidate);
                }
                return true;
            }
        }
        return tellListener(touch);
    }

    private boolean tellListener(TouchInput touch) {
        return activity != null && activity.onSceneTouchEvent(this, touch);
    }
}
