/*
 * Builder-style collector of ad loader options that keeps only the ad listener; every other setter
 * accepts its arguments and discards them. build() wraps this object in a LiteAdStub, which holds
 * a reference to it in its adManager field. Only the listener survives into the built loader, and
 * native, custom-template, size and view options have no effect.
 */
package app.ads.client;

import com.google.android.gms.internal.ads.ok;
import com.google.android.gms.internal.ads.pk;
import com.google.android.gms.internal.ads.rk;
import com.google.android.gms.internal.ads.sm;
import com.google.android.gms.internal.ads.tk;
import com.google.android.gms.internal.ads.vj;
import com.google.android.gms.internal.ads.vk;
import com.google.android.gms.internal.ads.xk;
import com.google.android.gms.internal.ads.xm;

public final class AdSessionCallbacks extends AdSessionBase {
    /**
     * Null until setAdListener runs; the last call wins, because each call overwrites the previous
     * value.
     */
    public AdListener listener;

    @Override
    public final void setNativeAdListener(pk pkVar) {
    }

    @Override
    public final void setUnifiedNativeAdListener(xm xmVar) {
    }

    @Override
    public final void setAppInstallAdListener(ok okVar) {
    }

    @Override
    public final void setAdListener(AdListener adListener) {
        this.listener = adListener;
    }

    @Override
    public final void setAdManagerViewOptions(r2.AdManagerViewOptions adManagerViewOptions) {
    }

    @Override
    public final void setNativeMediaOptions(sm smVar) {
    }

    @Override
    public final void setAppEventListener(AppEventListener appEventListener) {
    }

    @Override
    public final AdLoaderInterface build() {
        // Each call makes a new stub that shares this object rather than a copy, so a listener set
        // after build() is still seen through stubs already built.
        return new LiteAdStub(this);
    }

    @Override
    public final void setCustomTemplateAdListener(xk xkVar) {
    }

    @Override
    public final void setNativeAdOptions(vj vjVar) {
    }

    @Override
    public final void addCustomTemplateListeners(String str, tk tkVar, rk rkVar) {
    }

    @Override
    public final void setPublisherViewOptions(r2.PublisherViewOptions publisherViewOptions) {
    }

    @Override
    public final void setAdSizeListener(vk vkVar, AdSizeParcel adSize) {
    }
}
