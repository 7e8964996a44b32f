// Stand-in for Google Mobile Ads' load error (com.google.android.gms.ads.LoadAdError).
package adsdk;

public class LoadFailure {
    public final int code;
    public final String message;

    public LoadFailure(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "Code: " + code + ", Message: " + message;
    }
}
