// Stand-in for the UMP SDK's info-update failure listener (com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener).
package consent;

import privacy.ConsentError;

public interface InfoUpdateFailureListener {
    void onConsentInfoUpdateFailure(ConsentError error);
}
