/*
 * Completes a request begun by AppOpenAdManager.loadAd. On success it stores the result in the
 * manager, and in both outcomes it clears isLoading so the manager accepts the next loadAd call.
 */
package app.main;

import android.util.Log;

import com.google.android.gms.internal.ads.qe;

import java.util.Date;

import adload.LoadCallback;
import adsdk.LoadFailure;

import tr.com.aldato.alper.toddlersbaglama.MyApplication;

public final class AppOpenLoadCallback extends LoadCallback {
    public final AppOpenAdManager appOpenAdManager;
    public AppOpenLoadCallback(AppOpenAdManager manager) {
        this.appOpenAdManager = manager;
    }
    @Override
    public final void onAdLoaded(Object obj) {
        qe ad = (qe) obj;
        Log.d("AppOpenAdManager", "Ad was loaded.");
        this.appOpenAdManager.appOpenAd = ad;
        this.appOpenAdManager.isLoading = false;
        MyApplication application = (MyApplication)this.appOpenAdManager.application;
        new Date().getTime();
        application.getClass();
    }
    @Override
    public final void onAdFailedToLoad(LoadFailure error) {
        Log.d("AppOpenAdManager", (String)error.message);
        // Only the flag is cleared here and appOpenAd stays null, so a later loadAd call retries.
        this.appOpenAdManager.isLoading = false;
    }
}
