/*
 * Loader that cannot fetch ads. A load request only logs an error and posts a task to the
 * main-thread handler, and every query reports no load in progress and no response. It keeps the
 * AdSessionCallbacks that built it, whose ad listener is the only option carried over.
 */
package app.ads.client;

public final class LiteAdStub extends AdProxy {
    public final AdSessionCallbacks adManager;

    public LiteAdStub(AdSessionCallbacks adSessionCallbacks) {
        this.adManager = adSessionCallbacks;
    }

    // The lite SDK cannot load ads itself; it only reports the missing Play services.
    @Override
    public final void loadAds(AdRequestParcel adRequest, int i) {
        z2.Logger.e("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        // The task is posted, not run inline, so it runs later on the main thread, after loadAds
        // has already returned.
        z2.MainHandlerHolder.handler.post(new a2.PostedTask(28, this));
    }

    @Override
    public final String getAdapterName() {
        // Null because no adapter ever serves a response here.
        return null;
    }

    @Override
    public final boolean isLoading() {
        // Always false, even just after loadAds, since no load is ever started.
        return false;
    }

    @Override
    public final String getResponseId() {
        return null;
    }

    @Override
    public final void loadAd(AdRequestParcel adRequest) {
        // Single-ad loads take the same path with a count of 1; loadAds ignores the count.
        loadAds(adRequest, 1);
    }
}
