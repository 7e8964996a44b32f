/*
 * Client side of the ad-inspector-closed callback. It sends the AdInspectorResult across the
 * binder as a one-way transaction, so the caller does not wait for the receiver to handle it.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.td;

public final class AdInspectorClosedProxy extends b4.BaseBinderProxy implements AdInspectorClosedListener {
    @Override
    public final void onAdInspectorClosed(AdInspectorResult adInspectorResult) {
        Parcel V = createParcel();
        td.c(V, adInspectorResult);
        // Code 1 must match the only code AdInspectorClosedStub dispatches on; any other code
        // would be refused there.
        transactOneway(V, 1);
    }

    public AdInspectorClosedProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
