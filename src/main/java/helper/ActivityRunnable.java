/*
 * Shows the ad in InterstitialSlot.ad and defers the action until the user closes it. On dismissal
 * the slot is cleared, a replacement load starts and the deferred Runnable runs. run reads the
 * slot without a null check, so callers must ensure an ad is ready.
 */
package helper;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import ads.AdManager;

import adsdk.FullScreenCallback;

import interstitial.InterstitialSlot;

import tr.com.aldato.alper.toddlersbaglama.MainActivity;

/**
 * Kind 5: shows the ready interstitial; when it is dismissed the next one is loaded and the
 * action runs.
 */
public final class ActivityRunnable implements Runnable {
    public final MainActivity activity;
    public final Runnable next;

    public ActivityRunnable(int kind, MainActivity activity, Runnable next) {
        this.activity = activity;
        this.next = next;
    }

    @Override
    public void run() {
        InterstitialAd ad = InterstitialSlot.ad;
        // The callback is attached before show, so it is in place when the ad closes. Clearing the
        // slot before the next load keeps a used ad from being picked up again.
        ad.setFullScreenContentCallback(new FullScreenCallback() {
            @Override
            public void onAdDismissed() {
                InterstitialSlot.ad = null;
                AdManager.prepare(activity);
                next.run();
            }
        });
        ad.show(activity);
    }
}
