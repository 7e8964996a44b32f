package consent;

import app.helper.ConsentCallbacks;
import app.helper.MixedHelper;
import app.main.ConsentFailureListener;

import edit.Holder;

import tr.com.aldato.alper.toddlersbaglama.ConsentActivity;

/**
 * The consent manager: holds the consent information (first) and the consent screen (second),
 * updates the information, then loads the form when one is available.
 */
public class ConsentLoader extends Holder {

    public ConsentLoader(ConsentActivity activity) {
        super(new ConsentInfo(activity), activity);
    }

    public void load(ConsentCallbacks callbacks) {
        // The constructor sets first to the consent information and second to the screen.
        ConsentInfo info = (ConsentInfo) first;
        ConsentFailureListener failure = new ConsentFailureListener(callbacks);
        info.requestConsentInfoUpdate((ConsentActivity) second, () -> {
            // When no form is available, that counts as success straight away.
            if (info.isConsentFormAvailable()) {
                // A failed update and a failed form load both go to the same failure listener.
                info.loadConsentForm(new MixedHelper(0, callbacks, this), failure);
            } else {
                callbacks.onSuccess();
            }
        }, failure::onConsentInfoUpdateFailure);
    }
}
