// Stand-in for AndEngine's TimerHandler (org.andengine.engine.handler.timer.TimerHandler) as the activity names it.
package timer;

import handlers.TimerCallback;
import handlers.TimerHandler;

public class UpdateTicker extends TimerHandler {
    public UpdateTicker(TimerCallback callback) {
        super(callback);
    }
}
