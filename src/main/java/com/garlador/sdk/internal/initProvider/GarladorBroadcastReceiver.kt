/*
 * Reports push delivery: on each broadcast it fetches the SdkHolder instance, and only for push
 * receive intents passes the intent to its analyticsTracker as a DELIVERED event.
 */
package com.garlador.sdk.internal.initProvider

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.util2.GarladorLogger
import com.garlador.sdk.internal.SdkHolder
import com.garlador.sdk.internal.events.SOLAnalyticsEventType

/**
 * Use the broadcast receiver class to receive a broadcast messages from push manager.
 */
internal class GarladorBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        GarladorLogger.logDebug("GarladorBroadcastReceiver", "onReceive: $intent")
        val sdkManager = SdkHolder.getInstance()

        if (intent != null) {
            // Any other action reaches the elvis return and is ignored, and a null intent is
            // skipped as well.
            sdkManager.analyticsTracker.trackPushIntent(intent.takeIf { it.action == "com.google.android.c2dm.intent.RECEIVE" }
                ?: return, SOLAnalyticsEventType.DELIVERED)
        }
    }
}
