// Stand-in for androidx.core's ContextCompat (androidx.core.content.ContextCompat).
package contextutil;

import android.content.Context;

public class ContextHelper {
    public static <T> T getSystemService(Context context, Class<T> serviceClass) {
        // Lacks ContextCompat's pre-API-23 fallback.
        return context.getSystemService(serviceClass);
    }
}
