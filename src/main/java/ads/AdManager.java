/*
 * Starts an asynchronous interstitial load with the fixed ad unit id; the result arrives later
 * through the listener, so no ad is ready when prepare returns.
 */
package ads;

import android.app.Activity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import adsdk.BannerRequest;
import adsdk.RequestBuilder;

import app.main.InterstitialAdListener;

/**
 * Loads the interstitial into InterstitialSlot.ad, through InterstitialAdListener.
 */
public final class AdManager {

    /**
     * ActivityRunnable calls this again after each dismissal, so one ad is requested for every ad
     * that is used.
     */
    public static void prepare(Activity activity) {
        InterstitialAd.load(activity, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new BannerRequest(new RequestBuilder(1)), new InterstitialAdListener());
    }
}
