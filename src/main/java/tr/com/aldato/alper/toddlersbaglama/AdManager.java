/*
 * Wraps the Google Mobile Ads calls for one bottom banner and one interstitial. Each interstitial
 * load stores its result in the shared ResourceManager singleton field, and a failed load sets
 * that field to null. Every show call reads that field, so nothing is displayed until a load has
 * succeeded. The banner view is kept in a static field once startBannerAds adds it to the
 * activity's root layout, and showBanner and hideBanner only change its visibility after that. UI
 * changes are posted to an activity's UI thread.
 */
package tr.com.aldato.alper.toddlersbaglama;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdManager {
	private static final String BANNER_ID = "YOUR_BANNER_AD_UNIT_ID";
	private static final String INTERSTITIAL_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";
	private static AdView mAdView;
	/**
	 * Mode codes for showAds; of these, showAds acts only on 2, the value of BANNER.
	 */
	public final static int BANNER_AND_INTERSTITIAL = 0;
	public final static int INTERSTITIAL = 1;
	public final static int BANNER = 2;
	/**
	 * Replaced with a fresh request by each interstitial load method.
	 */
	public static AdRequest adRequest;

	public AdManager() {
		
	}

	/**
	 * The completion listener is empty, so the first interstitial load starts right away rather
	 * than waiting for initialization to finish.
	 */
	public static void mobileAdsInitialize(Activity mActivity) {
		MobileAds.initialize(mActivity, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {

			}
		});
		loadInterstitial(mActivity);

	}
	/**
	 * The shared ad field changes only inside the async callbacks, so until one fires it keeps
	 * whatever ad it held before.
	 */
	public static void loadInterstitial(final Activity mActivity) {
		adRequest = new AdRequest.Builder().build();
		InterstitialAd mInterstitialAd = ResourceManager.getInstance().mInterstitialAd;

		InterstitialAd.load(mActivity, INTERSTITIAL_ID, adRequest, new InterstitialAdLoadCallback() {
			@Override
			public void onAdLoaded(@NonNull InterstitialAd mInterstitialAd) {
				// The mInterstitialAd reference will be null until
				// an ad is loaded.
				ResourceManager.getInstance().mInterstitialAd = mInterstitialAd;
				Log.i("Reklam", "Yeni Interstitial reklam yuklendi");
			}

			@Override
			public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
				Log.d("Reklam", loadAdError.toString());
				ResourceManager.getInstance().mInterstitialAd = null;
			}
		});
	}

	/**
	 * Performs the same load as loadInterstitial and differs only in its log tag.
	 */
	public static void requestNewInterstitial(final Activity mActivity) {
		adRequest = new AdRequest.Builder().build();

		InterstitialAd.load(mActivity, INTERSTITIAL_ID, adRequest, new InterstitialAdLoadCallback() {
			@Override
			public void onAdLoaded(@NonNull InterstitialAd mInterstitialAd) {
				// The mInterstitialAd reference will be null until
				// an ad is loaded.
				ResourceManager.getInstance().mInterstitialAd = mInterstitialAd;
				Log.i("DURUM", "onAdLoaded");
			}

			@Override
			public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
				Log.d("DURUM", loadAdError.toString());
				ResourceManager.getInstance().mInterstitialAd = null;
			}
		});

	}

	/**
	 * Builds a full-width, wrap-height banner pinned to the bottom of the view with id
	 * rootViewGroup, which must be a RelativeLayout or the cast throws. Each call creates and adds
	 * a new AdView and replaces the static reference.
	 */
	private static void startBannerAds(final Activity mActivity) {
		AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

		RelativeLayout rootViewGroup = (RelativeLayout) mActivity
				.findViewById(R.id.rootViewGroup);

		RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		adParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 1);

		mAdView = new AdView(mActivity);
		mAdView.setAdSize(AdSize.SMART_BANNER);
		mAdView.setAdUnitId(BANNER_ID);

		rootViewGroup.addView(mAdView, adParams);

		AdRequest adRequest = new AdRequest.Builder().build();
		// The black background is set only when some network entry is active.
		if (isNetworkAvailable(mActivity))
			mAdView.setBackgroundColor(Color.BLACK);

		mAdView.loadAd(adRequest);

	}

	/**
	 * Runs on the UI thread of ResourceManager's activity but shows the ad over pActivity; with no
	 * loaded ad it only logs.
	 */
	public static void showInterstitialAd(final Activity pActivity) {

		ResourceManager.getInstance().mActivity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				if (ResourceManager.getInstance().mInterstitialAd != null) {
					ResourceManager.getInstance().mInterstitialAd
							.show(pActivity);
				} else {
					Log.d("Reklam",
							"Interstitial reklam henuz hazir degil.");
				}
			}
		});
	}

	public static void showAds(int reklam, final Activity mActivity) {
		if (reklam == 2)
			startBannerAds(mActivity);
	}

	/**
	 * Two UI-thread tasks run in order: the first starts a new load with the caller's request, the
	 * second shows. The load callback replaces the field only when it fires, so the show uses
	 * whatever ad the field holds at that moment, and the new ad is kept for a later call.
	 */
	public static void showInterstitialAndLoadNewOne(final Activity pActivity, final AdRequest adRequest) {
			pActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				InterstitialAd mInterstitialAd= ResourceManager.getInstance().mInterstitialAd;
				InterstitialAd.load(pActivity, INTERSTITIAL_ID, adRequest, new InterstitialAdLoadCallback() {
					@Override
					public void onAdLoaded(@NonNull InterstitialAd mInterstitialAd) {
						// The mInterstitialAd reference will be null until
						// an ad is loaded.
						ResourceManager.getInstance().mInterstitialAd = mInterstitialAd;
					}

					@Override
					public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
						ResourceManager.getInstance().mInterstitialAd = null;
					}
				});

			}
		});

		pActivity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				showInterstitialAd(pActivity);
			}
		});
	}

	/**
	 * Returns true whenever an active network entry exists, without checking that it is connected;
	 * a null entry means there is none.
	 */
	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = cm.getActiveNetworkInfo();
		// if no network is available networkInfo will be null
		if (networkInfo != null) {
			return true;
		}
		return false;
	}

	/**
	 * Does nothing until startBannerAds has created the view and attached it to a parent; GONE
	 * also frees its layout space.
	 */
	public static void hideBanner() {
		GameResources.activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				if (mAdView != null) {
					if (mAdView.getParent() != null) 
						mAdView.setVisibility(View.GONE);
				}
			}
		});

	}

	/**
	 * Counterpart of hideBanner, with the same conditions on the view existing and being attached.
	 */
	public static void showBanner() {
		GameResources.activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				if (mAdView != null) {
					if (mAdView.getParent() != null) 
						mAdView.setVisibility(View.VISIBLE);
				}
			}
		});

	}

}
