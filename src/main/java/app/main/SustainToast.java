/*
 * Shows a short "Sustain Off" toast for kind 0 and "Sustain On" for any other kind. The toast uses
 * GameState.mainActivity as its context, so that field must already be set when run executes.
 */
package app.main;

import android.widget.Toast;

public final class SustainToast implements Runnable {
    public final int kind;
    public final ButtonSprite owner;

    public SustainToast(ButtonSprite buttonSprite, int kind) {
        this.kind = kind;
        this.owner = buttonSprite;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                Toast.makeText(GameState.mainActivity, "Sustain Off", Toast.LENGTH_SHORT).show();
                return;
            default:
                Toast.makeText(GameState.mainActivity, "Sustain On", Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
