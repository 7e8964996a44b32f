// Stand-in for Google Mobile Ads' full-screen content callback (com.google.android.gms.ads.FullScreenContentCallback).
package adsdk;

public abstract class FullScreenCallback {
    public void onAdShown() {
    }

    public void onAdDismissed() {
    }
}
