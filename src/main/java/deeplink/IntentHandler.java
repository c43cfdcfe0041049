/*
 * Contract that checks an Intent for handling and support, then resolves it, or a fallback, into
 * analytics data.
 */
package deeplink;

import android.content.Context;
import android.content.Intent;

import analytics.APNAnalyticsData;

public interface IntentHandler {
    boolean canHandle(Context context, Intent intent);

    boolean isSupported(Intent intent);

    APNAnalyticsData resolveIntent(Intent intent);

    APNAnalyticsData resolveFallback(Intent intent);
}
