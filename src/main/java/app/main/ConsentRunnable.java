/*
 * Updates the consent screen after the consent flow ends, with kind 0 for success and any other
 * kind for failure. The owner's activity field must be a ConsentActivity, and because run changes
 * views it must execute on the UI thread.
 */
package app.main;

import android.content.Context;
import android.util.Log;
import android.view.View;

import app.helper.ConsentCallbacks;

import tr.com.aldato.alper.toddlersbaglama.ConsentActivity;

public final class ConsentRunnable implements Runnable {
    public final int kind;
    public final ConsentCallbacks owner;

    public ConsentRunnable(ConsentCallbacks callbacks, int kind) {
        this.kind = kind;
        this.owner = callbacks;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                ConsentCallbacks callbacks = this.owner;
                ConsentActivity consentActivity = (ConsentActivity) callbacks.activity;
                consentActivity.statusText.setText("Privacy settings completed");
                // Stores consent_given as true in the private consent_prefs file. apply() writes
                // asynchronously, and startMainActivity follows without waiting for the write.
                consentActivity.getSharedPreferences("consent_prefs", Context.MODE_PRIVATE).edit().putBoolean("consent_given", true).apply();
                Log.d("ConsentActivity", "Real consent marked as given - will not ask again");
                consentActivity.startMainActivity();
                return;
            // No preference is written on failure, so consent is not marked as given.
            default:
                ConsentCallbacks failedCallbacks = this.owner;
                ConsentActivity consentActivity2 = (ConsentActivity) failedCallbacks.activity;
                // On failure the progress bar is hidden and skip is shown, which is the only way
                // forward.
                consentActivity2.statusText.setText("Privacy settings failed.\nTap Skip to continue.");
                consentActivity2.progressBar.setVisibility(View.GONE);
                consentActivity2.skipButton.setVisibility(View.VISIBLE);
                return;
        }
    }
}
