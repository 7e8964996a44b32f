/*
 * Static helpers that each build one Android platform object or forward one call, so callers reach
 * these APIs through one method apiece: topics request builder, tracing config builder,
 * content-trigger URI for jobs, and typed foreground start; two methods have empty bodies.
 */
package androidx.tracing;

import android.adservices.topics.GetTopicsRequest;
import android.app.Notification;
import android.app.job.JobInfo;
import android.net.Uri;
import android.webkit.TracingConfig;

import androidx.work.impl.foreground.SystemForegroundService;

public final class Trace$$ExternalSyntheticApiModelOutline0 {
    public static GetTopicsRequest.Builder createGetTopicsRequestBuilder() {
        return new GetTopicsRequest.Builder();
    }

    /**
     * Forwards unchanged to the three-argument Service.startForeground, where i is the
     * notification id and the last argument is the foreground service type.
     */
    public static void startForeground(SystemForegroundService systemForegroundService, int i, Notification notification, int foregroundServiceType) {
        systemForegroundService.startForeground(i, notification, foregroundServiceType);
    }

    public static TracingConfig.Builder createTracingConfigBuilder() {
        return new TracingConfig.Builder();
    }

    /**
     * Passes uri and flags straight through to the platform constructor.
     */
    public static JobInfo.TriggerContentUri createTriggerContentUri(Uri uri, int flags) {
        return new JobInfo.TriggerContentUri(uri, flags);
    }

    /**
     * Empty body.
     */
    public static void noOp() {}

    public static void noOpAlternate() {}
}
