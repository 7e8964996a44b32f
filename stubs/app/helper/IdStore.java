// Stand-in for Play services' local app set id store (internal to com.google.android.gms.appset).
package app.helper;

import android.content.Context;

public class IdStore {
    public static IdStore instance;

    public final Context context;

    public IdStore(Context context) {
        this.context = context;
    }
}
