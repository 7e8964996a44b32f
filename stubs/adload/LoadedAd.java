// Stand-in for the loaded-ad type Google Mobile Ads hands to onAdLoaded (supertype of its InterstitialAd).
package adload;

public interface LoadedAd {
}
