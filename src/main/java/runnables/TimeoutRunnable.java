package runnables;

import android.util.Log;

import tr.com.aldato.alper.toddlersbaglama.ConsentActivity;

/**
 * The consent screen's time-out: with no answer in time the game starts without storing consent.
 */
public final class TimeoutRunnable implements Runnable {
    public final ConsentActivity activity;

    public TimeoutRunnable(int kind, ConsentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Skipped when the screen is already finishing or destroyed, or when loadFailed is set, so
        // an earlier outcome is not followed by a second start.
        if (activity.isFinishing() || activity.isDestroyed() || activity.loadFailed) {
            return;
        }
        Log.d("ConsentActivity", "Consent timed out - starting main activity");
        activity.startMainActivity();
    }
}
