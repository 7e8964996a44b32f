/*
 * A completion listener that moves its reaction onto the activity's UI thread: onComplete passes a
 * kind-9 RunnableDispatcher holding this callback to runOnUiThread.
 */
package app.main;

import app.tasks.RunnableDispatcher;
import callbacks.CompletionListener;

import tr.com.aldato.alper.toddlersbaglama.MainActivity;

public final class MainActivityCallback implements CompletionListener {
    public final MainActivity activity;
    public MainActivityCallback(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onComplete() {
        this.activity.runOnUiThread(new RunnableDispatcher(9, this));
    }
}
