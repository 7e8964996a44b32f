/*
 * Robolectric tests of the interstitial gate around toolbar taps, using GameTestBase's activity,
 * tap and idle helpers. They check three things: SDK start-up places one banner sized by
 * computeAdSize and loads an interstitial; a counted click that brings the count to three, or a
 * save, shows the ad and the action runs after dismissal; and with no ad ready the action runs at
 * once while pendingShow carries the show to the next click.
 */
package tr.com.aldato.alper.toddlersbaglama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.FrameLayout;

import adcontrol.AdController;
import adsdk.BannerSize;
import adsdk.BannerView;
import app.main.GameState;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import interstitial.InterstitialSlot;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AdJobsTest extends GameTestBase {

    /** The ad SDK starts on its own thread; wait until its banner is placed. */
    private void awaitAds() throws InterruptedException {
        // Polls up to 200 times with 10 ms sleeps, about 2 s, and idles the main looper each round
        // so posted callbacks run. On timeout it returns quietly and the asserts that follow fail.
        for (int i = 0; i < 200 && (activity.adView == null || InterstitialSlot.ad == null); i++) {
            Thread.sleep(10);
            idle();
        }
    }

    @Test
    public void sdkInitPlacesTheBannerAtTheComputedSize() throws Exception {
        awaitAds();
        FrameLayout container = activity.findViewById(R.id.adViewContainer);
        assertEquals(1, container.getChildCount());
        BannerView banner = (BannerView) container.getChildAt(0);
        BannerSize size = activity.computeAdSize();
        assertEquals(size.width, banner.adSize.width);
        assertEquals(size.height, banner.adSize.height);
        assertNotNull(InterstitialSlot.ad);
    }

    @Test
    public void interstitialGateShowsOnSaveAndEveryThirdClick() throws Exception {
        awaitAds();
        InterstitialAd ready = InterstitialSlot.ad;
        // These taps hit different toolbar buttons and leave the ad unused. The count ends at 2,
        // so the gate counts clicks across buttons.
        tap(235, 30);
        tap(290, 30);
        tap(180, 30);
        assertSame(ready, InterstitialSlot.ad);
        assertEquals(2, AdController.clickCount);
        // This click brings the count to three. The asserts below expect the ad to have been shown
        // and dismissed, the record action run, the count reset and a fresh ad loaded.
        tap(235, 30);
        // The third click showed the ad; the action ran once it was dismissed.
        assertTrue(GameState.recording);
        assertEquals(0, AdController.clickCount);
        assertFalse(AdController.pendingShow);
        assertNotNull(InterstitialSlot.ad);
        assertFalse(ready == InterstitialSlot.ad);
        ready = InterstitialSlot.ad;
        // The save button shows an ad whatever the count and then opens the save dialog; a new ad
        // replaces the used one.
        tap(355, 30);
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(ready == InterstitialSlot.ad);
    }

    @Test
    public void withNoAdReadyTheActionRunsAtOnceAndTheNextClickTriesAgain() throws Exception {
        awaitAds();
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no network and the slot cleared, no ad can be ready.
        shadowOf(cm).setActiveNetworkInfo(null);
        InterstitialSlot.ad = null;
        // The list action runs without an ad, and pendingShow records that an ad is still owed.
        tap(410, 30);
        assertNotNull(activity.listButton.listView);
        assertTrue(AdController.pendingShow);
        // Restores a connected Wi-Fi network so prepare can load an ad before the next click.
        shadowOf(cm).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true));
        ads.AdManager.prepare(activity);
        idle();
        InterstitialAd ready = InterstitialSlot.ad;
        // With pendingShow set, this first click shows the ad at once instead of waiting for three
        // clicks.
        tap(235, 30);
        assertTrue(GameState.recording);
        assertFalse(AdController.pendingShow);
        assertFalse(ready == InterstitialSlot.ad);
    }
}
