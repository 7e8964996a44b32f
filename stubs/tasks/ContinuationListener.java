// Stand-in for Play services' continuation listener (the listener behind com.google.android.gms.tasks.Task.continueWith); the int is R8's merge tag.
package tasks;

import java.util.concurrent.Executor;

public class ContinuationListener {
    public final Executor executor;
    public final Continuation continuation;
    public final PendingResult next;

    public ContinuationListener(Executor executor, Continuation continuation, PendingResult next, int kind) {
        this.executor = executor;
        this.continuation = continuation;
        this.next = next;
    }

    // Runs the continuation on the executor and completes the next result with its outcome.
    public void onComplete(PendingResult source) {
        executor.execute(() -> {
            try {
                next.setResult(continuation.then(source));
            } catch (Exception e) {
                next.setException(e);
            }
        });
    }
}
