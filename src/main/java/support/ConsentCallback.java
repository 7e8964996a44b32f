package support;

import app.helper.ConsentCallbacks;

import tr.com.aldato.alper.toddlersbaglama.ConsentActivity;

/**
 * The consent screen's callback, handed to the consent loader.
 */
public class ConsentCallback extends ConsentCallbacks {

    public ConsentCallback(int kind, ConsentActivity activity) {
        // Adds nothing; kind and activity pass straight to the base class.
        super(kind, activity);
    }
}
