package tr.com.aldato.alper.toddlersbaglama;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.SoundPool;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import adcontrol.AdController;
import app.main.AssetStore;
import app.main.GameState;
import handlers.TimerHandler;
import interstitial.InterstitialSlot;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSoundPool;

/**
 * Starts the game the way the launcher does (consent given earlier), and drives it with touches
 * on the surface and ticks of the engine. The test holds the engine's lock, so the update thread
 * waits and only the test's own ticks advance the game.
 */
public abstract class GameTestBase {
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    /** Records the streams SoundPool pauses, which Robolectric's own shadow drops. */
    @Implements(SoundPool.class)
    public static class PausingSoundPool extends ShadowSoundPool {
        /**
         * Static, so it spans tests; startGame clears it.
         */
        public static final List<Integer> paused = new ArrayList<>();

        @Implementation
        protected void pause(int streamId) {
            // Only keeps the id; the stream itself is not paused.
            paused.add(streamId);
        }
    }

    @Before
    public void startGame() {
        // GameState and the ad classes keep static state across tests in one JVM, so it is reset
        // first.
        GameState.recording = false;
        GameState.recordedEvents.clear();
        GameState.playbackTimer = null;
        AdController.clickCount = 0;
        AdController.pendingShow = false;
        InterstitialSlot.ad = null;
        PausingSoundPool.paused.clear();
        Context context = RuntimeEnvironment.getApplication();
        // With consent already given, ConsentActivity starts the game at once and its intent
        // builds MainActivity; commit writes before that activity reads.
        context.getSharedPreferences("consent_prefs", 0).edit().putBoolean("consent_given", true).commit();
        ConsentActivity consent = Robolectric.buildActivity(ConsentActivity.class).setup().get();
        Intent next = shadowOf(consent).getNextStartedActivity();
        controller = Robolectric.buildActivity(MainActivity.class, next).setup();
        activity = controller.get();
        idle();
        // Taken last, once setup has started the engine; the update thread then waits.
        activity.engine.lock.lock();
    }

    @After
    public void stopGame() {
        // A test may have destroyed the activity already.
        if (activity.engine != null) {
            // The lock is reentrant; every hold is let go so the update thread is not left waiting
            // during destroy.
            while (activity.engine.lock.isHeldByCurrentThread()) {
                activity.engine.lock.unlock();
            }
            controller.pause().stop().destroy();
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Ticks of one timer period each: the recording clock and playback step once per tick. */
    protected void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            // One period per call, run on the test thread.
            activity.engine.onTick(TimerHandler.PERIOD);
        }
        // Then posted main-thread work, such as toasts, runs.
        idle();
    }

    protected static final int[] NOTES = {R.raw.note0, R.raw.note1, R.raw.note2, R.raw.note3, R.raw.note4,
            R.raw.note5, R.raw.note6, R.raw.note7, R.raw.note8, R.raw.note9, R.raw.note10, R.raw.note11,
            R.raw.note12, R.raw.note13};

    /** How often key's note has sounded. */
    protected int plays(int key) {
        // Plays are counted per resource, so NOTES[key] must be key's note.
        return shadowOf(AssetStore.getInstance().sounds[key].player.soundPool).getResourcePlaybacks(NOTES[key]).size();
    }

    /** A pointer event at camera points (x, y, x, y, ...) on the game's surface. */
    protected void touch(int action, float... points) {
        // An odd last value is dropped.
        int count = points.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int p = 0; p < count; p++) {
            properties[p] = new MotionEvent.PointerProperties();
            properties[p].id = p;
            coords[p] = new MotionEvent.PointerCoords();
            // Camera 800 x 480 scaled to surface pixels: on a 1600-wide surface x 46 becomes 92.
            coords[p].x = points[2 * p] * activity.surfaceView.getWidth() / 800f;
            coords[p].y = points[2 * p + 1] * activity.surfaceView.getHeight() / 480f;
        }
        long now = SystemClock.uptimeMillis();
        // Down and event time are both now; the event is recycled once dispatched.
        MotionEvent event = MotionEvent.obtain(now, now, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
        activity.surfaceView.dispatchTouchEvent(event);
        event.recycle();
        idle();
    }

    /** A tap: down then up at one camera point. */
    protected void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
    }
}
