/*
 * Reacts to the end of a full-screen showing. Whether the content was dismissed or failed to show,
 * it empties the manager's held result, clears isShowing and calls loadAd again, so a fresh
 * request follows each showing.
 */
package app.main;

import android.app.Activity;
import android.util.Log;

import adsdk.AdFailure;
import adsdk.FullScreenCallback;
import appopen.ShowCompleteListener;

public final class AppOpenFullScreenCallback extends FullScreenCallback {
    public final Activity activity;
    public final ShowCompleteListener ad;
    public final AppOpenAdManager appOpenAdManager;
    public AppOpenFullScreenCallback(AppOpenAdManager manager, ShowCompleteListener listener, Activity activity) {
        this.appOpenAdManager = manager;
        this.ad = listener;
        this.activity = activity;
    }
    @Override
    public final void onAdDismissed() {
        Log.d("AppOpenAdManager", "Ad dismissed fullscreen content.");
        // The held result must be cleared before the loadAd call below, because loadAd returns at
        // once while appOpenAd is non-null.
        this.appOpenAdManager.appOpenAd = null;
        this.appOpenAdManager.isShowing = false;
        this.ad.getClass();
        this.appOpenAdManager.loadAd(this.activity);
    }
    /**
     * Does the same reset as dismissal, after logging the failure message.
     */
    @Override
    public final void onAdFailedToShow(AdFailure error) {
        Log.d("AppOpenAdManager", (String)error.message);
        this.appOpenAdManager.appOpenAd = null;
        this.appOpenAdManager.isShowing = false;
        this.appOpenAdManager.loadAd(this.activity);
    }
    @Override
    public final void onAdShown() {
        Log.d("AppOpenAdManager", "Ad showed fullscreen content.");
    }
}
