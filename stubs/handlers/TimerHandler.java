// Stand-in for AndEngine's TimerHandler (org.andengine.engine.handler.timer.TimerHandler), auto-resetting.
package handlers;

/** Calls back once per PERIOD of update time. Playback and the recording clock share the period. */
public class TimerHandler {
    public static final float PERIOD = 0.05f;
    public final TimerCallback callback;
    public float elapsed;

    /**
     * The period is always PERIOD here, while AndEngine's constructor takes it.
     */
    public TimerHandler(TimerCallback callback) {
        this.callback = callback;
    }

    public void onUpdate(float seconds) {
        elapsed += seconds;
        while (elapsed >= PERIOD) {
            elapsed -= PERIOD;
            callback.onTimePassed(this);
        }
    }
}
