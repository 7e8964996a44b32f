// Stand-in for Google Mobile Ads' init listener (com.google.android.gms.ads.initialization.OnInitializationCompleteListener).
package callbacks;

public interface CompletionListener {
    void onComplete();
}
