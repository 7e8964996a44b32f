/*
 * A rate button: each touch-down registers a scale pulse, and what else happens depends on timing.
 * A tap more than three seconds after the last prompt posts a UiTask to the UI thread and restarts
 * the timer. A tap inside that window opens the store page when a network is active, falling back
 * to the web page if no app handles market links.
 */
package app.main;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import app.helper.MixedHelper;

import effect.EffectSequence;
import effect.ScaleEffect;
import input.TouchInput;
import sprite.ImageSprite;
import tasks.UiTask;
import texture.TextureArea;

import tr.com.aldato.alper.toddlersbaglama.MainActivity;

public final class RateAppSprite extends ImageSprite {
    /**
     * Time of the last prompt in milliseconds. It starts at 0, so the first tap always prompts.
     * Taps that open the store do not update it: with a prompt at 10000, taps at 11000 and 12500
     * both open the store and a tap at 13500 prompts again.
     */
    public long lastPromptTime;
    /**
     * Must be set before the first touch, because handleTouch dereferences it.
     */
    public MainActivity activity;

    public RateAppSprite(float x, float y, TextureArea region, MixedHelper bufferManager) {
        super(x, y, region, bufferManager);
    }

    @Override
    public final boolean handleTouch(TouchInput touch) {
        MainActivity activity = this.activity;
        if (touch.isActionDown()) {
            registerEffect(new EffectSequence(new ScaleEffect(0.2f, 1.0f, 1.3f), new ScaleEffect(0.2f, 1.3f, 1.0f)));
            long currentTime = System.currentTimeMillis();
            if (currentTime - lastPromptTime > 3000) {
                activity.runOnUiThread(new UiTask(6, this));
                lastPromptTime = currentTime;
            } else {
                // A second tap within three seconds opens the Play Store page
                ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                // getActiveNetworkInfo returns null when no network is connected, and then the tap
                // does nothing beyond the pulse.
                if(activeNetworkInfo != null){
                    Uri marketUri = Uri.parse("market://details?id=com.example.toddlersbaglamaelite");
                    Intent marketIntent = new Intent(Intent.ACTION_VIEW,marketUri);
                    // NO_HISTORY keeps the store screen out of the back stack, and NEW_DOCUMENT
                    // with MULTIPLE_TASK opens it as a separate task.
                    marketIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    try{
                        activity.startActivity(marketIntent);
                    } catch (ActivityNotFoundException anfe){
                        // Reached when no app handles market links, so the web page is opened
                        // instead.
                        Uri webUri = Uri.parse("http://play.google.com/store/apps/details?id=com.example.toddlersbaglamaelite");
                        activity.startActivity(new Intent(Intent.ACTION_VIEW,webUri));
                    }
                }
            }
            // Every touch-down is consumed; other actions return false.
            return true;
        }
        
        return false;
    }
}
