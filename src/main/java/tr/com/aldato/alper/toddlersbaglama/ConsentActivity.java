/*
 * Startup screen that gets privacy consent before MainActivity opens. If the stored flag shows
 * consent was already given, the screen forwards at once. Without a network it offers Skip. With a
 * network it starts a 10-second timeout, then starts the consent loader with a callback. A
 * synchronous load failure cancels the timeout and offers Skip, and onDestroy removes any timeout
 * still pending.
 */
package tr.com.aldato.alper.toddlersbaglama;

import runnables.TimeoutRunnable;

import support.ConsentCallback;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.main.ClickHandler;

import consent.ConsentLoader;

public class ConsentActivity extends Activity {
    public ProgressBar progressBar;
    public TextView statusText;
    public Button skipButton;
    /**
     * The handler and timeoutRunnable are set only on the online path, so every use checks them
     * for null.
     */
    public Handler handler;
    public TimeoutRunnable timeoutRunnable;
    /**
     * This becomes true only when starting the loader throws.
     */
    public boolean loadFailed = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consent);

        progressBar = findViewById(R.id.consent_progress);
        statusText = findViewById(R.id.consent_status);
        skipButton = findViewById(R.id.skip_button);

        // The Skip handler is bound to this activity. It is shown explicitly only by the offline
        // path and the error path.
        skipButton.setOnClickListener(new ClickHandler(0, this));

        // Check if real consent was already given
        SharedPreferences prefs = getSharedPreferences("consent_prefs", MODE_PRIVATE);
        // A missing key reads as false. The early return skips the network check, the timeout and
        // the loader.
        if (prefs.getBoolean("consent_given", false)) {
            Log.d("ConsentActivity", "Real consent already given, starting main activity");
            startMainActivity();
            return;
        }

        boolean hasNetwork = false;
        // If the check throws, hasNetwork stays false and the flow takes the offline path.
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            if (cm != null) {
                NetworkInfo networkInfo = cm.getActiveNetworkInfo();
                // A null NetworkInfo means there is no active network.
                hasNetwork = (networkInfo != null && networkInfo.isConnected());
            }
        } catch (Exception e) {
            Log.e("ConsentActivity", "Error checking network availability: " + e.getMessage());
        }

        if (!hasNetwork) {
            Log.d("ConsentActivity", "No internet connection - showing skip option");
            statusText.setText("No internet connection.\nTap Skip to continue without privacy settings.");
            progressBar.setVisibility(View.GONE);
            skipButton.setVisibility(View.VISIBLE);
            return;
        }

        statusText.setText("Initializing privacy settings...");
        // The handler uses the main looper, so the timeout runs on the UI thread.
        handler = new Handler(Looper.getMainLooper());
        timeoutRunnable = new TimeoutRunnable(7, this);
        // The delay is 10000 ms, or 10 seconds. The timeout is posted before the load starts, so a
        // load that never calls back still reaches a timeout.
        handler.postDelayed(timeoutRunnable, 10000);

        try {
            statusText.setText("Loading privacy settings...");
            new ConsentLoader(this).load(new ConsentCallback(9, this));
        } catch (Exception e) {
            Log.e("ConsentActivity", "Error initializing consent: " + e.getMessage());
            loadFailed = true;
            // The timeout is cancelled so that it cannot fire after the error UI is shown.
            if (handler != null && timeoutRunnable != null) {
                handler.removeCallbacks(timeoutRunnable);
            }
            statusText.setText("Error loading privacy settings.\nTap Skip to continue.");
            progressBar.setVisibility(View.GONE);
            skipButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onBackPressed() {
        // super is not called, so Back does not close the screen. The user must finish consent or
        // use Skip.
        Log.d("ConsentActivity", "Back button pressed - ignored during consent");
    }

    public final void startMainActivity() {
        try {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            // finish removes this screen, so Back from MainActivity does not return to it.
            finish();
        } catch (Exception e) {
            // If starting MainActivity fails, only a log line is written and this screen stays
            // open.
            Log.e("ConsentActivity", "Error starting main activity: " + e.getMessage());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Any pending timeout is removed so it cannot run against a destroyed activity. Both
        // fields are null after the early returns.
        if (handler != null && timeoutRunnable != null) {
            handler.removeCallbacks(timeoutRunnable);
        }
    }
}
