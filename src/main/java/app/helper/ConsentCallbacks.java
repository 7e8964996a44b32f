/*
 * Passes the consent loader's results to the UI thread. The generic hooks onReady and onError
 * forward to onSuccess and onFailure. Those post a ConsentRunnable with 0 for success or 1 for
 * failure, and only while the activity is alive.
 */
package app.helper;

import android.app.Activity;
import android.util.Log;

import app.main.ConsentRunnable;

/**
 * Posts the consent result onto the consent screen; results that arrive after the screen is gone
 * are dropped.
 */
public class ConsentCallbacks extends MultiCallback {
    public final Activity activity;

    public ConsentCallbacks(int kind, Activity activity) {
        super(kind, activity);
        this.activity = activity;
    }

    public void onSuccess() {
        // Both checks are needed: isFinishing catches a finish() that has already been called, and
        // isDestroyed catches a screen that has already been torn down.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.runOnUiThread(new ConsentRunnable(this, 0));
        }
    }

    public void onFailure(String message) {
        // The failure is logged even when the screen is gone and nothing is posted.
        Log.e("ConsentActivity", "Consent failed: " + message);
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.runOnUiThread(new ConsentRunnable(this, 1));
        }
    }

    /**
     * These overrides let the loader call the generic interface while this class decides how the
     * UI reacts.
     */
    @Override
    public void onReady() {
        onSuccess();
    }

    @Override
    public void onError(String message) {
        onFailure(message);
    }
}
