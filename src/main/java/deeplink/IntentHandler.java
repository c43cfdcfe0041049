package deeplink;

import android.content.Context;
import android.content.Intent;

import app.analytics.ApnAnalyticsData;

/**
 * Checks an intent with canHandle or isSupported, then maps it to ApnAnalyticsData.
 */
public interface IntentHandler {
    boolean canHandle(Context context, Intent intent);

    boolean isSupported(Intent intent);

    ApnAnalyticsData resolveIntent(Intent intent);

    ApnAnalyticsData resolveFallback(Intent intent);
}
