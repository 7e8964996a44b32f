/*
 * Holds the app-open state shared with its two callbacks. loadAd sets isLoading and starts a
 * request, AppOpenLoadCallback stores the result and clears the flag, and
 * AppOpenFullScreenCallback empties appOpenAd and calls loadAd again.
 */
package app.main;

import android.content.Context;

import com.google.android.gms.internal.ads.qe;

import adsdk.LoadRequest;
import adsdk.RequestBuilder;

public final class AppOpenAdManager {
    public Object appOpenAd;
    public Object application;
    public boolean isLoading;
    public boolean isShowing;

    public void loadAd(Context context) {
        // Returns early while a request is pending or a result is held, so repeated calls start no
        // second request.
        if (this.isLoading || ((qe) this.appOpenAd) != null) {
            return;
        }
        this.isLoading = true;
        RequestBuilder builder = new RequestBuilder(1);
        qe.a(context, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new LoadRequest(builder), new AppOpenLoadCallback(this));
    }
}
