// Stand-in for an ads tracking ping (a URL request sent off the main thread; library not identified).
package tracking;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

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

    // Sends a GET to url on a background thread.
    public void execute() {
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try {
                    Log.d(name, "Request to " + url + " answered " + connection.getResponseCode());
                } finally {
                    connection.disconnect();
                }
            } catch (IOException | RuntimeException exception) {
                Log.w(name, "Request to " + url + " failed", exception);
            }
            if (onDone != null) {
                onDone.run();
            }
        }).start();
    }
}
