/*
 * A completion listener whose onComplete does nothing, usable wherever some listener is required.
 */
package app.main;

import callbacks.CompletionListener;

public final class NoOpCallback implements CompletionListener {
    @Override
    final public void onComplete() {

    }
}
