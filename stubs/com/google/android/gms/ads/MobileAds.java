// Stand-in for Google Mobile Ads' entry point (com.google.android.gms.ads.MobileAds), init under the R8 name a.
package com.google.android.gms.ads;

import android.content.Context;

import callbacks.CompletionListener;

public class MobileAds {
    // No ad network here: there is nothing to set up, so init completes at once.
    public static void a(Context context, CompletionListener listener) {
        listener.onComplete();
    }
}
