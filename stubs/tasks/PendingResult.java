// Stand-in for Play services' task (com.google.android.gms.tasks.Task).
package tasks;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class PendingResult {
    public final Queue<ContinuationListener> listeners = new ConcurrentLinkedQueue<>();
    private boolean complete;
    public Object result;
    public Exception exception;

    /**
     * Called again, this overwrites the outcome; Play services' task throws when already complete.
     */
    public void setResult(Object result) {
        synchronized (this) {
            this.result = result;
            complete = true;
        }
        flushIfComplete();
    }

    public void setException(Exception exception) {
        synchronized (this) {
            this.exception = exception;
            complete = true;
        }
        flushIfComplete();
    }

    // Once complete, each waiting listener is told once.
    public void flushIfComplete() {
        synchronized (this) {
            if (!complete) {
                return;
            }
        }
        ContinuationListener listener;
        while ((listener = listeners.poll()) != null) {
            listener.onComplete(this);
        }
    }
}
