package interstitial;

import com.google.android.gms.internal.ads.ym;

/**
 * The interstitial that is loaded and ready to show, or null.
 */
public final class InterstitialSlot {
    public static ym ad;
}
