// Stand-in for Google Mobile Ads' banner view (com.google.android.gms.ads.AdView).
package adsdk;

import android.content.Context;
import android.view.View;

public class BannerView extends View {
    public String adUnitId;
    public BannerSize adSize;

    public BannerView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Can be set again here; AdView throws once its size is set.
     */
    public void setAdSize(BannerSize adSize) {
        this.adSize = adSize;
        requestLayout();
    }

    // No ad network: the banner stays blank.
    public void load(BannerRequest request) {
    }

    // A blank banner has nothing to pause, resume or release.
    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }

    // Takes its ad size (dp) and draws nothing.
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (adSize == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize(Math.round(adSize.width * density), widthMeasureSpec),
                resolveSize(Math.round(adSize.height * density), heightMeasureSpec));
    }
}
