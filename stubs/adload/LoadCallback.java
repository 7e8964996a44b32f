// Stand-in for Google Mobile Ads' load callback (com.google.android.gms.ads.AdLoadCallback).
package adload;

import adsdk.LoadFailure;

public abstract class LoadCallback {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(LoadFailure error) {
    }
}
