// Stand-in for the UMP SDK's consent form (com.google.android.ump.ConsentForm).
package consent;

import android.app.Activity;
import android.app.AlertDialog;

import app.main.ConsentFormDismissHandler;

// A plain dialog that only the user's answer closes; the answer is stored and the form then
// reports dismissed with no error.
public class LoadedForm {
    private final ConsentInfo info;

    LoadedForm(ConsentInfo info) {
        this.info = info;
    }

    public void show(Activity activity, ConsentFormDismissHandler listener) {
        new AlertDialog.Builder(activity)
                .setTitle("Privacy settings")
                .setMessage("May this app use your data to show personalised ads?")
                .setCancelable(false)
                .setPositiveButton("Consent", (dialog, which) -> answer(true, listener))
                .setNegativeButton("Do not consent", (dialog, which) -> answer(false, listener))
                .show();
    }

    private void answer(boolean consented, ConsentFormDismissHandler listener) {
        info.storage.preferences.edit().putInt("consent_status", 3).putBoolean("consented", consented).apply();
        listener.onDismissed(null);
    }
}
