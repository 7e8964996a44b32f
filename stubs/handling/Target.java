// Stand-in for the receiver of a background task's value (R8-merged, library not identified).
package handling;

import android.content.Context;

public interface Target {
    void handle(Context context, String value);
}
