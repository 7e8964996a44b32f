/*
 * Turns consent errors into a failure report. Both the info-update path and the form-load path log
 * the error message and pass that same message to ConsentCallbacks.onFailure.
 */
package app.main;

import android.util.Log;

import app.helper.ConsentCallbacks;

import consent.FormLoadFailureListener;
import privacy.ConsentError;

public final class ConsentFailureListener implements FormLoadFailureListener {
    public final ConsentCallbacks callbacks;

    public ConsentFailureListener(ConsentCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public void onConsentInfoUpdateFailure(ConsentError formError) {
        String message = formError.message; // Get the actual error message
        Log.e("ConsentManager", "Consent info update failed: " + message);
        callbacks.onFailure(message);
    }

    @Override
    public void onConsentFormLoadFailure(ConsentError formError) {
        String message = formError.message; // Get the actual error message
        Log.e("ConsentManager", "Consent form load failed: " + message);
        callbacks.onFailure(message);
    }
}
