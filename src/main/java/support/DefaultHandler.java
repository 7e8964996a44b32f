package support;

import app.main.GameState;

import handlers.TimerCallback;
import handlers.TimerHandler;

/**
 * The recording clock: while recording, each timer period advances the time notes are stamped with.
 */
public class DefaultHandler implements TimerCallback {

    @Override
    public void onTimePassed(TimerHandler timer) {
        // The clock stands still outside recording. Stamps count timer periods, not milliseconds.
        if (GameState.recording) {
            GameState.recordClock++;
        }
    }
}
