// Stand-in for Google Mobile Ads' entry point (com.google.android.gms.ads.MobileAds).
package com.google.android.gms.ads;

import android.content.Context;

import callbacks.CompletionListener;

public class MobileAds {
    // No ad network here: there is nothing to set up, so init completes at once.
    public static void initialize(Context context, CompletionListener listener) {
        listener.onComplete();
    }
}
