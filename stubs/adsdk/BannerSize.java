// Stand-in for Google Mobile Ads' banner size (com.google.android.gms.ads.AdSize).
package adsdk;

public class BannerSize {
    public static final BannerSize fallbackSize = new BannerSize(0, 0);

    // In dp.
    public final int width;
    public final int height;
    public boolean adaptive;

    public BannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
