// Stand-in for the UMP SDK's info-update success listener (com.google.android.ump.ConsentInformation.OnConsentInfoUpdateSuccessListener).
package consent;

public interface InfoUpdateListener {
    void onConsentInfoUpdateSuccess();
}
