// Stand-in for Play services' app set id API client (the GoogleApi client behind com.google.android.gms.appset.AppSet).
package app.helper;

import android.content.Context;

import common.DefaultOptions;
import tasks.PendingResult;

public class IdInfoClient {
    public final Context context;
    public final DefaultOptions availability;

    public IdInfoClient(Context context, DefaultOptions availability) {
        this.context = context;
        this.availability = availability;
    }

    // Play services are not on this device, so the request fails.
    public PendingResult fetchInfo() {
        PendingResult result = new PendingResult();
        result.setException(new IllegalStateException("Google Play services are not available."));
        return result;
    }
}
