// Stand-in for the loaded-ad type Google Mobile Ads hands to onAdLoaded (supertype of its InterstitialAd, R8 name ym).
package adload;

public interface LoadedAd {
}
