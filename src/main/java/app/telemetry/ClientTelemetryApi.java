/*
 * Declares the telemetry client API and a client type that passes its constructor arguments
 * straight to ApiClient.
 */
package app.telemetry;

import support.ConnectionFactory;
import app.helper.MixedHelper;

import android.content.Context;

import api.ApiClient;
import api.ClientCallbacks;
import api.ClientSettings;

import codec.MessageCodec;

public final class ClientTelemetryApi extends ApiClient {
    /**
     * A single shared API descriptor that pairs the name string with a connection factory and a
     * message codec.
     */
    public static final MixedHelper API = new MixedHelper("ClientTelemetry.API", new ConnectionFactory(3), new MessageCodec());

    public ClientTelemetryApi(Context context, MixedHelper api, ClientSettings settings, ClientCallbacks callbacks) {
        super(context, api, settings, callbacks);
    }
}
