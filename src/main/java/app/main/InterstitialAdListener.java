/*
 * Keeps the latest interstitial load result in the static InterstitialSlot.ad slot. A loaded ad
 * replaces the slot's contents and a failed load sets it to null, so a stale ad is not kept.
 */
package app.main;

import android.util.Log;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import adload.LoadCallback;
import adsdk.LoadFailure;
import interstitial.InterstitialSlot;

public final class InterstitialAdListener extends LoadCallback {
    @Override
    public final void onAdLoaded(Object obj) {
        InterstitialSlot.ad = (InterstitialAd) obj;
        Log.i("Reklam", "Yeni Interstitial reklam yuklendi");
    }

    @Override
    public final void onAdFailedToLoad(LoadFailure error) {
        Log.d("Reklam", "Interstitial reklam yüklenemedi: " + error.toString());
        InterstitialSlot.ad = null;
    }
}
