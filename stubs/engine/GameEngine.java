// Stand-in for AndEngine's Engine (org.andengine.engine.Engine): update thread, managers, touch entry.
package engine;

import android.view.MotionEvent;
import android.view.View;

import app.helper.MixedHelper;
import camera.GameCamera;
import org.andengine.engine.options.EngineOptions;
import handlers.TimerHandler;
import input.TouchInput;
import music.MusicRegistry;
import options.FeatureOption;
import scene.GameScene;
import sound.SoundRegistry;
import org.andengine.input.touch.TouchEvent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

/**
 * No GL and no draw: the update thread ticks about 60 times a second while lock.running is set,
 * idles while paused and ends once destroyed is set. Ticks and touch dispatch both run under the lock.
 */
public class GameEngine implements View.OnTouchListener {
    public final EngineOptions options;
    public final UpdateLock lock = new UpdateLock();
    public final Thread updateThread = new Thread(this::runUpdates, "UpdateThread");
    public boolean destroyed;
    // The VBO manager (kind 8: two empty lists, loaded and to-unload).
    public final MixedHelper helper = new MixedHelper(8);
    public final LoadedResources textureManager = new LoadedResources();
    public final LoadedResources fontManager = new LoadedResources();
    public final LoadedResources bitmapManager = new LoadedResources();
    public final MusicRegistry musicManager;
    public final SoundRegistry soundManager;
    public volatile GameScene scene;
    // Written from the UI thread too, so ticks iterate a snapshot.
    public final List<TimerHandler> updateHandlers = new CopyOnWriteArrayList<>();

    public GameEngine(EngineOptions options) {
        this.options = options;
        this.musicManager = ((FeatureOption) options.audioOptions.primary).enabled ? new MusicRegistry() : null;
        this.soundManager = ((FeatureOption) options.audioOptions.secondary).enabled ? new SoundRegistry() : null;
        updateThread.setDaemon(true);
    }

    public void resume() {
        lock.running.set(true);
    }

    public void pause() {
        lock.running.set(false);
    }

    /** One tick: the update handlers, then the scene with its modifiers and children. */
    public void onTick(float secondsElapsed) {
        lock.lock();
        try {
            for (TimerHandler handler : updateHandlers) {
                handler.onUpdate(secondsElapsed);
            }
            if (scene != null) {
                scene.update(secondsElapsed);
            }
        } finally {
            lock.unlock();
        }
    }

    private void runUpdates() {
        long last = System.nanoTime();
        lock.lock();
        try {
            while (!destroyed) {
                long now = System.nanoTime();
                if (lock.running.get()) {
                    onTick((now - last) / 1e9f);
                }
                last = now;
                // Waiting releases the lock; signalAll on destroy wakes it at once.
                lock.condition.await(16, TimeUnit.MILLISECONDS);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            lock.unlock();
        }
    }

    /** Turns each pointer event into 800x480 camera coordinates and hands it to the scene. */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (!lock.running.get() || scene == null) {
            return false;
        }
        lock.lock();
        try {
            int action = event.getActionMasked();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_POINTER_DOWN:
                    dispatch(view, event, event.getActionIndex(), MotionEvent.ACTION_DOWN);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_POINTER_UP:
                    dispatch(view, event, event.getActionIndex(), MotionEvent.ACTION_UP);
                    break;
                case MotionEvent.ACTION_MOVE:
                case MotionEvent.ACTION_CANCEL:
                    for (int i = 0; i < event.getPointerCount(); i++) {
                        dispatch(view, event, i, action);
                    }
                    break;
                default:
                    return false;
            }
            return true;
        } finally {
            lock.unlock();
        }
    }

    private void dispatch(View view, MotionEvent event, int pointerIndex, int action) {
        GameCamera camera = options.camera;
        float x = camera.minX + event.getX(pointerIndex) / view.getWidth() * (camera.maxX - camera.minX);
        float y = camera.minY + event.getY(pointerIndex) / view.getHeight() * (camera.maxY - camera.minY);
        TouchInput touch = new TouchEvent(event.getPointerId(pointerIndex), x, y, action, event);
        scene.onSceneTouchEvent(touch);
    }
}
