// Stand-in for an ads tracking ping (library not identified); no request is sent.
package tracking;

import android.content.Context;
import android.util.Log;

public class Request {
    public final Context context;
    public final String name;
    public final String url;
    // Run after the request has finished; may be null.
    public final Runnable onDone;

    public Request(Context context, String name, String url, Runnable onDone) {
        this.context = context;
        this.name = name;
        this.url = url;
        this.onDone = onDone;
    }

    // The ad network is not reachable here: the ping is only logged, then onDone runs.
    public void execute() {
        Log.d(name, "Ping not sent: " + url);
        if (onDone != null) {
            onDone.run();
        }
    }
}
