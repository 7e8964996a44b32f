/*
 * Typed binder proxy for the telemetry service that adds nothing to ServiceProxy.
 */
package app.telemetry;

import android.os.IBinder;

import binder.ServiceProxy;

public final class ClientTelemetryServiceProxy extends ServiceProxy {
    public ClientTelemetryServiceProxy(IBinder remote, String name, int capacity) {
        super(remote, name, capacity);
    }
}
