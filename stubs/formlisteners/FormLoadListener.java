// Stand-in for the UMP SDK's form-load success listener (com.google.android.ump.UserMessagingPlatform.OnConsentFormLoadSuccessListener).
package formlisteners;

import consent.LoadedForm;

public interface FormLoadListener {
    void onFormLoaded(LoadedForm form);
}
