// Stand-in for AndEngine's Debug (org.andengine.util.debug.Debug).
package log;

import android.util.Log;

/**
 * Never filtered, unlike AndEngine's level-checked Debug.
 */
public final class DebugLog {
    private static final String TAG = "AndEngine";

    public static void error(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    public static void warning(String message) {
        Log.w(TAG, message);
    }
}
