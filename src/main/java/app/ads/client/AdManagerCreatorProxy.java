/*
 * Proxy for a remote factory that builds ad managers. newAdManagerBinder packs the wrapped
 * context, ad size, a string, the adapter creator and two ints into a parcel. It then makes a
 * two-way call with code 2 and returns the binder read from the reply.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.ho;
import com.google.android.gms.internal.ads.td;

public final class AdManagerCreatorProxy extends b4.BaseBinderProxy {
    public AdManagerCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdManagerCreator", 2);
    }

    public final IBinder newAdManagerBinder(x3.ObjectWrapper context, AdSizeParcel adSize, String str, ho adapterCreator, int i) {
        Parcel V = createParcel();
        td.e(V, context);
        td.c(V, adSize);
        V.writeString(str);
        td.e(V, adapterCreator);
        // Fixed value written just before the caller's int; the receiver reads fields in write
        // order, so this sequence must not change.
        V.writeInt(253410000);
        V.writeInt(i);
        Parcel Z = transactWithReply(V, 2);
        IBinder readStrongBinder = Z.readStrongBinder();
        // The reply parcel is recycled once the binder has been read; the IBinder reference
        // returned stays usable after that.
        Z.recycle();
        return readStrongBinder;
    }
}
