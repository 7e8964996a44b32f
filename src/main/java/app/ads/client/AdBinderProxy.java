/*
 * Binder proxy that adds only the IInterface marker to its base class and passes its binder,
 * string and int straight to that base.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.IInterface;

public final class AdBinderProxy extends b4.BaseBinderProxy implements IInterface {
    public AdBinderProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
