// Stand-in for Google Mobile Ads' ad request (com.google.android.gms.ads.AdRequest).
package adsdk;

public class BannerRequest {
    public final RequestBuilder builder;

    public BannerRequest(RequestBuilder builder) {
        this.builder = builder;
    }
}
