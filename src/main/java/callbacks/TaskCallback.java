/*
 * Runs on each timer tick. It advances the playback position by one and activates the sprite of
 * every recorded note whose timeCount has been reached. GameState.currentIndex is the shared
 * cursor into recordedEvents. The loop stops at the first event still in the future, so events are
 * expected in time order.
 */
package callbacks;

import java.util.ArrayList;

import app.main.GameState;

import handlers.TimerCallback;
import handlers.TimerHandler;

import musicapp.MusicEntry;
import musicapp.PlayScreen;

/**
 * Kind 12, the playback tick: plays every recorded note whose time has come, and ends playback
 * after the last one.
 */
public final class TaskCallback implements TimerCallback {
    public final PlayScreen playScreen;

    public TaskCallback(int kind, PlayScreen playScreen) {
        this.playScreen = playScreen;
    }

    @Override
    public void onTimePassed(TimerHandler timer) {
        playScreen.position++;
        ArrayList events = GameState.recordedEvents;
        // Several notes can fire in one tick. For example, at position 5 with timeCounts 4, 5 and
        // 7, two notes play and the cursor stops on the third.
        while (GameState.currentIndex < events.size()
                && ((MusicEntry) events.get(GameState.currentIndex)).timeCount <= playScreen.position) {
            GameState.sprites[((MusicEntry) events.get(GameState.currentIndex)).listIndex].activate();
            GameState.currentIndex++;
        }
        // Once the cursor passes the last event, the timer removes itself from the engine and
        // clears playbackTimer. An empty list stops on the first tick.
        if (GameState.currentIndex >= events.size()) {
            GameState.engine.updateHandlers.remove(timer);
            GameState.playbackTimer = null;
        }
    }
}
