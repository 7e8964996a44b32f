/*
 * Robolectric tests of the consent screen's paths. A stored consent_given flag skips straight to
 * the game. Offline, a failed info update or a failed form offers Skip. An answer on the form
 * stores the flag and starts the game. Ten seconds without an answer, or Skip, starts the game
 * without storing it, and Back is ignored. Helpers switch connectivity through the
 * ConnectivityManager shadow and read the consent_prefs preferences.
 */
package tr.com.aldato.alper.toddlersbaglama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import app.helper.MixedHelper;
import consent.ConsentLoader;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import support.ConsentCallback;

@RunWith(RobolectricTestRunner.class)
public class ConsentJobsTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The file name and key match what ConsentActivity reads; mode 0 is MODE_PRIVATE.
     */
    private static SharedPreferences consentPrefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("consent_prefs", 0);
    }

    /**
     * Only going offline changes anything. setOnline(true) relies on the shadow's default network
     * being connected, or on an earlier call in the same test not having cleared it.
     */
    private static void setOnline(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (!online) {
            shadowOf(cm).setActiveNetworkInfo(null);
        }
    }

    /**
     * setup() runs create, start and resume, so the screen's start-up logic has run when this
     * returns.
     */
    private static ConsentActivity open(boolean online) {
        setOnline(online);
        return Robolectric.buildActivity(ConsentActivity.class).setup().get();
    }

    /**
     * Both conditions are required: MainActivity was started and the consent screen finished.
     * getNextStartedActivity consumes the recorded intent.
     */
    private static void assertGameStarted(ConsentActivity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    private static void assertSkipOffered(ConsentActivity activity, String status) {
        assertEquals(status, activity.statusText.getText().toString());
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        assertEquals(View.VISIBLE, activity.skipButton.getVisibility());
    }

    @Test
    public void consentGivenEarlierGoesStraightToTheGame() {
        // commit writes synchronously, so the flag is stored before the activity reads it.
        consentPrefs().edit().putBoolean("consent_given", true).commit();
        ConsentActivity activity = open(true);
        assertGameStarted(activity);
        // The consent form was never shown.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void offlineShowsTheMessageAndSkip() {
        ConsentActivity activity = open(false);
        assertSkipOffered(activity, "No internet connection.\nTap Skip to continue without privacy settings.");
    }

    @Test
    public void onlineTheUsersAnswerCompletesConsent() {
        ConsentActivity activity = open(true);
        // Idling lets the info update finish and show the form; the game must not start before an
        // answer.
        idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        // Even the negative button counts as an answer, so consent_given is stored.
        form.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals("Privacy settings completed", activity.statusText.getText().toString());
        assertTrue(consentPrefs().getBoolean("consent_given", false));
        assertGameStarted(activity);
    }

    @Test
    public void failedUpdateOrFormOffersSkip() {
        setOnline(true);
        // Online at create and offline from start on gives the update-failure message rather than
        // the offline one.
        ActivityController<ConsentActivity> screen = Robolectric.buildActivity(ConsentActivity.class).create();
        setOnline(false);
        ConsentActivity activity = screen.start().resume().get();
        idle();
        assertSkipOffered(activity, "Privacy settings failed.\nTap Skip to continue.");
        ConsentActivity other = open(true);
        // Calls the form-loaded callback directly with a null form, which the screen treats as a
        // failure.
        new MixedHelper(0, new ConsentCallback(9, other), new ConsentLoader(other)).onFormLoaded(null);
        idle();
        assertSkipOffered(other, "Privacy settings failed.\nTap Skip to continue.");
        assertFalse(consentPrefs().getBoolean("consent_given", false));
    }

    @Test
    public void noAnswerInTenSecondsStartsTheGameWithoutConsent() {
        ConsentActivity activity = open(true);
        idle();
        // Advances the looper clock by 10 s so the pending TimeoutRunnable runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertGameStarted(activity);
        // The timeout path starts the game but never stores consent.
        assertFalse(consentPrefs().getBoolean("consent_given", false));
    }

    @Test
    public void skipStartsTheGameWithoutStoringConsent() {
        ConsentActivity activity = open(false);
        // Skip works while offline. contains() shows the key was never written, not even as false.
        activity.skipButton.performClick();
        assertEquals("Starting without privacy settings...", activity.statusText.getText().toString());
        assertGameStarted(activity);
        assertFalse(consentPrefs().contains("consent_given"));
    }

    @Test
    public void backIsIgnored() {
        ConsentActivity activity = open(false);
        // Back does not finish the screen, so the user cannot leave in the middle of consent.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
    }
}
