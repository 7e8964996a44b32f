package app.main;

import android.util.Log;

import app.helper.ConsentCallbacks;

import tr.com.aldato.alper.toddlersbaglama.ConsentActivity;

/**
 * Posts a consent result onto the consent screen; kind 0 means success and any other kind means
 * failure.
 */
public final class ConsentRunnable implements Runnable {
    public final int kind;
    public final ConsentCallbacks owner;

    public ConsentRunnable(ConsentCallbacks callbacks, int i) {
        this.kind = i;
        this.owner = callbacks;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                ConsentCallbacks callbacks = this.owner;
                ConsentActivity consentActivity = (ConsentActivity) callbacks.activity;
                consentActivity.statusText.setText("Privacy settings completed");
                // Persisting consent_given is what stops the consent screen from being shown
                // again.
                consentActivity.getSharedPreferences("consent_prefs", 0).edit().putBoolean("consent_given", true).apply();
                Log.d("ConsentActivity", "Real consent marked as given - will not ask again");
                ((ConsentActivity) callbacks.activity).startMainActivity();
                return;
            default:
                ConsentCallbacks failedCallbacks = this.owner;
                ConsentActivity consentActivity2 = (ConsentActivity) failedCallbacks.activity;
                // On failure the progress bar is hidden (8 = GONE) and skip is shown (0 =
                // VISIBLE), which is the only way forward.
                consentActivity2.statusText.setText("Privacy settings failed.\nTap Skip to continue.");
                ((ConsentActivity) failedCallbacks.activity).progressBar.setVisibility(8);
                ((ConsentActivity) failedCallbacks.activity).skipButton.setVisibility(0);
                return;
        }
    }
}
