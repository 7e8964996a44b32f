/*
 * Receiving side of the ad-inspector-closed callback. The dispatch method takes incoming
 * transaction code 1, reads an AdInspectorResult from the parcel and hands it to the subclass's
 * onAdInspectorClosed.
 */
package app.ads.client;

import android.os.Parcel;

import com.google.android.gms.internal.ads.sd;
import com.google.android.gms.internal.ads.td;

public abstract class AdInspectorClosedStub extends sd implements AdInspectorClosedListener {
    public AdInspectorClosedStub() {
        // Descriptor string that names this listener interface for binder calls.
        super("com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
    }

    @Override
    public final boolean y3(int i, Parcel parcel, Parcel parcel2) {
        // Any code other than 1 returns false, reporting the transaction as not handled.
        if (i != 1) {
            return false;
        }
        AdInspectorResult adInspectorResult = (AdInspectorResult) td.b(parcel, AdInspectorResult.CREATOR);
        td.f(parcel);
        onAdInspectorClosed(adInspectorResult);
        // Runs only after the listener has returned without throwing, so the reply marks a
        // completed call.
        parcel2.writeNoException();
        return true;
    }
}
