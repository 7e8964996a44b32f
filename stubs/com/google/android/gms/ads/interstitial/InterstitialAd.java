// Stand-in for Google Mobile Ads' interstitial ad (com.google.android.gms.ads.interstitial.InterstitialAd).
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import adload.LoadCallback;
import adload.LoadedAd;
import adsdk.BannerRequest;
import adsdk.FullScreenCallback;
import adsdk.LoadFailure;

public class InterstitialAd implements LoadedAd {
    public final String adUnitId;
    public FullScreenCallback callback;

    InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    // No ad network: with an active network the load gives a blank ad, without one it fails
    // with code 2. The result reaches the callback on the main thread, as a real load's does.
    public static void load(Context context, String adUnitId, BannerRequest request, LoadCallback callback) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm == null ? null : cm.getActiveNetworkInfo();
        boolean online = network != null && network.isConnected();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (online) {
                callback.onAdLoaded(new InterstitialAd(adUnitId));
            } else {
                callback.onAdFailedToLoad(new LoadFailure(2, "No active network connection."));
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenCallback callback) {
        this.callback = callback;
    }

    // The blank ad has nothing to display, so it is shown and closed at once.
    public void show(Activity activity) {
        if (callback != null) {
            callback.onAdShown();
            callback.onAdDismissed();
        }
    }
}
