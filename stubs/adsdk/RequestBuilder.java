// Stand-in for Google Mobile Ads' request builder (com.google.android.gms.ads.AdRequest.Builder); the int is R8's merge tag.
package adsdk;

public class RequestBuilder {
    public RequestBuilder(int kind) {
    }
}
