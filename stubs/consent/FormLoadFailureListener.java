// Stand-in for the UMP SDK's form-load failure listener (com.google.android.ump.UserMessagingPlatform.OnConsentFormLoadFailureListener).
package consent;

import privacy.ConsentError;

public interface FormLoadFailureListener {
    void onConsentFormLoadFailure(ConsentError error);
}
