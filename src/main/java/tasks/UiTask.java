package tasks;

import android.widget.Toast;

import app.main.RateAppSprite;

/**
 * A UI-thread task chosen by kind; 6 is the rate button's hint.
 */
public final class UiTask implements Runnable {
    public final int kind;
    public final Object obj;

    public UiTask(int kind, Object obj) {
        this.kind = kind;
        this.obj = obj;
    }

    @Override
    public void run() {
        // Shown whatever the kind, so obj must always be a RateAppSprite.
        Toast.makeText(((RateAppSprite) obj).activity, "Press again for adsfree version", Toast.LENGTH_LONG).show();
    }
}
