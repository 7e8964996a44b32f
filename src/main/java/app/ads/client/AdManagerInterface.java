/*
 * Binder contract for one ad session. It covers loading, showing and lifecycle calls, registration
 * of the listeners the session reports to, and getters for the loaded response and its settings.
 */
package app.ads.client;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.internal.ads.ci;
import com.google.android.gms.internal.ads.tr_2;
import com.google.android.gms.internal.ads.xe;

public interface AdManagerInterface extends IInterface {
    boolean isLoaded();

    String getAdUnitId();

    void setVideoOptions(VideoOptionsParcel videoOptions);

    void stopLoading();

    void setAppEventListener(AppEventListener appEventListener);

    boolean isLoading();

    void setPurchaseListener(ci purchaseListener);

    ResponseInfoInterface getResponseInfo();

    void setRewardListener(tr_2 rewardListener);

    void setAdMetadataListener(AdMetadataListener adMetadataListener);

    VideoControllerInterface getVideoController();

    void setCustomRenderListener(xe customRenderListener);

    void setAdSize(AdSizeParcel adSize);

    void setImmersiveMode(boolean z);

    void destroy();

    x3.ObjectWrapperInterface getAdFrame();

    void setPaidEventListener(PaidEventListener paidEventListener);

    void pause();

    void setContentListener(ContentListener contentListener);

    void setAdClickListener(AdClickListener adClickListener);

    void resume();

    /**
     * Reported as a long; this interface does not fix its unit.
     */
    long getResponseTimestamp();

    void show();

    /**
     * Reports acceptance of the request as a boolean; loadAdWithCallback is the variant that
     * reports through an AdLoadCallback instead.
     */
    boolean loadAd(AdRequestParcel adRequest);

    /**
     * Metadata comes back as a Bundle rather than a typed object.
     */
    Bundle getAdMetadata();

    boolean isReady();

    void recordManualImpression();

    void reportClick();

    void loadAdWithCallback(AdRequestParcel adRequest, AdLoadCallback adLoadCallback);

    AdSizeParcel getAdSize();

    /**
     * Timeout is a long; the unit is not set by this interface.
     */
    void setLoadTimeout(long j);

    void clearState();

    void setAdEventHandler(AdEventHandler adEventHandler);

    void onForeground();

    void setMuted(boolean z);

    AdListener getAdListener();

    String getResponseId();

    String getAdapterName();

    void onBackground();

    AdEventHandler getAdEventHandler();

    void setAdListener(AdListener adListener);

    /**
     * The frame is passed as a wrapped object, matching what getAdFrame returns.
     */
    void setAdFrame(x3.ObjectWrapperInterface adFrame);

    void setUserId(String str);
}
