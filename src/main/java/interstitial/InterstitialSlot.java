package interstitial;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * The interstitial that is loaded and ready to show, or null.
 */
public final class InterstitialSlot {
    /**
     * Set to null when a shown ad is dismissed, before the next load starts.
     */
    public static InterstitialAd ad;
}
