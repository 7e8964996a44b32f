// Stand-in for the UMP SDK's consent information (com.google.android.ump.ConsentInformation).
package consent;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import formlisteners.FormLoadListener;
import privacy.ConsentError;

// Google's consent service is not reachable: the status is kept in the app's preferences under
// "consent_status" (0 unknown, 2 required, 3 obtained). Results reach the listeners on the main
// thread, as the real SDK's do.
public class ConsentInfo {
    public static class Storage {
        public final SharedPreferences preferences;

        Storage(Context context) {
            preferences = context.getSharedPreferences("ump_consent", Context.MODE_PRIVATE);
        }
    }

    public final Object lock = new Object();
    public boolean initialized;
    public final Storage storage;
    private boolean formAvailable;

    public ConsentInfo(Context context) {
        storage = new Storage(context.getApplicationContext());
    }

    // Offline when the answer comes, the update fails with code 2. Online, consent is required
    // until the user has answered the form, and the form can be loaded.
    public void requestConsentInfoUpdate(Activity activity, InfoUpdateListener onSuccess, InfoUpdateFailureListener onFailure) {
        synchronized (lock) {
            initialized = true;
        }
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        new Handler(Looper.getMainLooper()).post(() -> {
            NetworkInfo network = cm == null ? null : cm.getActiveNetworkInfo();
            if (network == null || !network.isConnected()) {
                onFailure.onConsentInfoUpdateFailure(new ConsentError(2, "Error making request."));
                return;
            }
            if (storage.preferences.getInt("consent_status", 0) != 3) {
                storage.preferences.edit().putInt("consent_status", 2).apply();
            }
            synchronized (lock) {
                formAvailable = true;
            }
            onSuccess.onConsentInfoUpdateSuccess();
        });
    }

    public boolean isConsentFormAvailable() {
        synchronized (lock) {
            return formAvailable;
        }
    }

    // Without a successful update there is no form to build: that fails with code 3.
    public void loadConsentForm(FormLoadListener onLoaded, FormLoadFailureListener onFailure) {
        boolean available = isConsentFormAvailable();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (available) {
                onLoaded.onFormLoaded(new LoadedForm(this));
            } else {
                onFailure.onConsentFormLoadFailure(new ConsentError(3, "No available form can be built."));
            }
        });
    }
}
