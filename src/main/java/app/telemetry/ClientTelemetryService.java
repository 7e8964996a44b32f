/*
 * Binds the client telemetry remote service. It supplies the interface descriptor, the service
 * action, a minimum APK version, a feature list and an account requirement to the GmsClient base,
 * and it wraps the returned binder in a ClientTelemetryServiceProxy. The settings passed in are
 * kept but add nothing to the request arguments.
 */
package app.telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import binder.ApiFeatures;

import feature.Feature;

import connection.ConnectionListener;

import service.GmsClient;
import service.TelemetrySettings;

import options.ClientOptions;

public final class ClientTelemetryService extends GmsClient {

    /**
     * This field is only null-checked when request arguments are built.
     */
    public final TelemetrySettings settings;

    public ClientTelemetryService(Context context, Looper looper, ClientOptions clientOptions, TelemetrySettings telemetrySettings, ConnectionListener connectionListener, ConnectionListener connectionListener2) {
        // The constant 270 and both connection listeners are passed through to the base client
        // unchanged.
        super(context, looper, 270, clientOptions, connectionListener, connectionListener2);
        this.settings = telemetrySettings;
    }

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override
    public final IInterface asInterface(IBinder iBinder) {
        // A null binder gives a null interface rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        // If the binder lives in the same process and already is a proxy, that object is reused.
        // Otherwise a new proxy wraps the remote binder under the same descriptor.
        if (queryLocalInterface instanceof ClientTelemetryServiceProxy) {
            return (ClientTelemetryServiceProxy) queryLocalInterface;
        }
        return new ClientTelemetryServiceProxy(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 0);
    }

    @Override
    public final Feature[] getFeatures() {
        return ApiFeatures.FEATURES;
    }

    @Override
    public final Bundle getServiceRequestArgs() {
        // getClass() throws NullPointerException when settings is null, so a missing settings
        // object fails here. The Bundle itself is always empty.
        this.settings.getClass();
        return new Bundle();
    }

    @Override
    public final String getInterfaceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String getServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean requiresAccount() {
        // Connecting to this service needs an account.
        return true;
    }
}
