// Stand-in for AndEngine's ITimerCallback (org.andengine.engine.handler.timer.ITimerCallback).
package handlers;

public interface TimerCallback {
    void onTimePassed(TimerHandler timer);
}
