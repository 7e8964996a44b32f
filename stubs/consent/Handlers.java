// Stand-in for the UMP SDK's internal main-thread handler holder.
package consent;

import android.os.Handler;
import android.os.Looper;

public class Handlers {
    public static final Handler main = new Handler(Looper.getMainLooper());
}
