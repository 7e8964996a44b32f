// Stand-in for the Google Mobile Ads SDK's debug-gesture menu under the R8 name y2.g_2.
package y2;

import android.content.Context;

public class g_2 {
    public Context context;
}
