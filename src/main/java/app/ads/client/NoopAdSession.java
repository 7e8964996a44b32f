/*
 * Ad session that does nothing. Getters return false, zero, null or an empty Bundle, setters other
 * than setAdListener drop their argument, and lifecycle calls are empty. loadAd is the only method
 * with an effect: it logs an error, posts a task to the main-thread handler and reports failure.
 * The listener passed to setAdListener is stored in a field, but getAdListener still returns null.
 */
package app.ads.client;

import android.os.Bundle;

import com.google.android.gms.internal.ads.ci;
import com.google.android.gms.internal.ads.tr_2;
import com.google.android.gms.internal.ads.xe;

public final class NoopAdSession extends AdSessionBaseStub {
    /**
     * Holds the last listener passed to setAdListener, and is null before the first call.
     */
    public AdListener listener;

    public NoopAdSession() {
    }

    @Override
    public final boolean isLoaded() {
        // Always false, so callers never see a loaded ad.
        return false;
    }

    @Override
    public final String getAdUnitId() {
        return null;
    }

    @Override
    public final void setVideoOptions(VideoOptionsParcel videoOptions) {
    }

    @Override
    public final void stopLoading() {
    }

    @Override
    public final void setAppEventListener(AppEventListener appEventListener) {
    }

    @Override
    public final boolean isLoading() {
        // False even right after loadAd, since no load is ever started.
        return false;
    }

    @Override
    public final void setPurchaseListener(ci purchaseListener) {
    }

    @Override
    public final ResponseInfoInterface getResponseInfo() {
        // Null because there is never a response, so callers must handle a null here.
        return null;
    }

    @Override
    public final void setRewardListener(tr_2 rewardListener) {
    }

    @Override
    public final void setAdMetadataListener(AdMetadataListener adMetadataListener) {
    }

    @Override
    public final VideoControllerInterface getVideoController() {
        // No video controller exists; callers get null.
        return null;
    }

    @Override
    public final void setCustomRenderListener(xe customRenderListener) {
    }

    @Override
    public final void setAdSize(AdSizeParcel adSize) {
    }

    @Override
    public final void setImmersiveMode(boolean z) {
    }

    /**
     * Nothing is held, so destroy has nothing to release and may be called any number of times.
     */
    @Override
    public final void destroy() {
    }

    @Override
    public final x3.ObjectWrapperInterface getAdFrame() {
        // No frame is kept, so null comes back even after setAdFrame.
        return null;
    }

    @Override
    public final void setPaidEventListener(PaidEventListener paidEventListener) {
    }

    @Override
    public final void pause() {
    }

    @Override
    public final void setContentListener(ContentListener contentListener) {
    }

    @Override
    public final void setAdClickListener(AdClickListener adClickListener) {
    }

    @Override
    public final void resume() {
    }

    @Override
    public final long getResponseTimestamp() {
        // Zero stands for no response, consistent with getResponseId returning null.
        return 0L;
    }

    /**
     * With no ad loaded, show has no visible effect.
     */
    @Override
    public final void show() {
    }

    // The lite SDK cannot load ads itself; it only reports the missing Play services.
    @Override
    public final boolean loadAd(AdRequestParcel adRequest) {
        z2.Logger.e("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        z2.MainHandlerHolder.handler.post(new a2.PostedTask(29, this));
        // False tells the caller the request was not accepted; the posted task runs later, after
        // this return.
        return false;
    }

    @Override
    public final Bundle getAdMetadata() {
        // A fresh empty Bundle rather than null, so callers can look up keys without a null check;
        // each call returns a new instance.
        return new Bundle();
    }

    @Override
    public final boolean isReady() {
        // Never ready, matching isLoaded.
        return false;
    }

    @Override
    public final void recordManualImpression() {
    }

    @Override
    public final void reportClick() {
    }

    /**
     * Unlike loadAd, this neither logs nor posts anything, so the callback is never invoked.
     */
    @Override
    public final void loadAdWithCallback(AdRequestParcel adRequest, AdLoadCallback adLoadCallback) {
    }

    @Override
    public final AdSizeParcel getAdSize() {
        // Null because setAdSize does not store the size.
        return null;
    }

    @Override
    public final void setLoadTimeout(long j) {
    }

    @Override
    public final void clearState() {
    }

    @Override
    public final void setAdEventHandler(AdEventHandler adEventHandler) {
    }

    @Override
    public final void onForeground() {
    }

    @Override
    public final void setMuted(boolean z) {
    }

    @Override
    public final AdListener getAdListener() {
        // Returns null even after setAdListener, because the stored listener field is not
        // consulted here.
        return null;
    }

    @Override
    public final String getResponseId() {
        return null;
    }

    @Override
    public final String getAdapterName() {
        return null;
    }

    @Override
    public final void onBackground() {
    }

    @Override
    public final AdEventHandler getAdEventHandler() {
        return null;
    }

    @Override
    public final void setAdListener(AdListener adListener) {
        // The only setter that keeps its argument; a later call replaces the earlier listener.
        this.listener = adListener;
    }

    @Override
    public final void setAdFrame(x3.ObjectWrapperInterface adFrame) {
    }

    /**
     * The user id is dropped, and no getter exposes it.
     */
    @Override
    public final void setUserId(String str) {
    }
}
