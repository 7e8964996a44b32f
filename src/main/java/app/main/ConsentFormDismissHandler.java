/*
 * Reports the outcome when the consent form closes. A null error means success and calls
 * onSuccess, while a non-null error calls onFailure with its message. The callbacks object is read
 * from loadCallback.primary, which must hold a ConsentCallbacks.
 */
package app.main;

import android.util.Log;

import app.helper.ConsentCallbacks;
import app.helper.MixedHelper;

import privacy.ConsentError;

public final class ConsentFormDismissHandler {
    public final MixedHelper loadCallback;

    public ConsentFormDismissHandler(MixedHelper loadCallback) {
        this.loadCallback = loadCallback;
    }

    public final void onDismissed(ConsentError formError) {
        try {
            if (formError != null) {
                String message = formError.message; // Get the actual error message
                Log.e("ConsentManager", "Consent form error: " + message);
                ((ConsentCallbacks) loadCallback.primary).onFailure(message);
            } else {
                Log.d("ConsentManager", "Consent form dismissed successfully");
                ((ConsentCallbacks) loadCallback.primary).onSuccess();
            }
        } catch (Exception e) {
            // An exception from either branch, including one thrown by onSuccess itself, becomes
            // an onFailure call, so a failing success handler is followed by a failure report.
            Log.e("ConsentManager", "Exception in consent form dismissed: " + e.getMessage(), e);
            ((ConsentCallbacks) loadCallback.primary).onFailure("Exception in consent form dismissed: " + e.getMessage());
        }
    }
}
