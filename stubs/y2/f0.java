// Stand-in for the Google Mobile Ads SDK's internal ad utility under the R8 name y2.f0.
package y2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class f0 {
    // Starts the intent's activity; outside an activity it needs a new task.
    public static void startActivity(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
