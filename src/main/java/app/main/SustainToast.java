package app.main;

import android.widget.Toast;

/**
 * Shows the sustain state toast; kind 0 means off and any other kind means on.
 */
public final class SustainToast implements Runnable {
    public final int kind;
    public final ButtonSprite owner;

    public SustainToast(ButtonSprite buttonSprite, int i) {
        this.kind = i;
        this.owner = buttonSprite;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                // 0 is Toast.LENGTH_SHORT.
                Toast.makeText(GameState.mainActivity, "Sustain Off", 0).show();
                return;
            default:
                Toast.makeText(GameState.mainActivity, "Sustain On", 0).show();
                return;
        }
    }
}
