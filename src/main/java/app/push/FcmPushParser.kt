/*
 * Recognises FCM push intents in two shapes: a RECEIVE broadcast carrying "gcm.notification.e", or
 * an ACTION_MAIN launch carrying "gcm.n.analytics_data". isSupported and resolveFallback accept
 * both shapes, while canHandle and resolveIntent accept only the broadcast shape. canHandle also
 * requires isReady(context) from the base class. Every resolver returns the result of
 * extractAnalyticsData, or null when the intent does not match.
 */
package app.push

import android.content.Context
import android.content.Intent
import analytics.APNAnalyticsData
import deeplink.IntentHandler
import deeplink.PushReceiverBase

class FcmPushParser: PushReceiverBase(), IntentHandler {
    companion object {
        @JvmStatic
        fun extractAnalyticsData(intent: Intent): APNAnalyticsData? {
            // contentId, promotionId and subscriberId must all be non-empty. For example,
            // contentId "" yields null, while a missing message UUID only becomes "".
            val contentId = intent.getStringExtra("contentId")
            val promotionId = intent.getStringExtra("promotionId")
            val subscriberId = intent.getStringExtra("subscriberId")
            val messageId = intent.getStringExtra("garladorMessageUUID") ?: ""
            return if (!contentId.isNullOrEmpty() && !promotionId.isNullOrEmpty() && !subscriberId.isNullOrEmpty()) {
                APNAnalyticsData(contentId, promotionId, subscriberId, messageId)
            } else {
                null
            }
        }
    }

    /**
     * The launch shape is never accepted here, even though isSupported accepts it.
     */
    override fun canHandle(context: Context, intent: Intent): Boolean {
        return (
            intent.action == "com.google.android.c2dm.intent.RECEIVE"
                && intent.hasExtra("gcm.notification.e")
                && isReady(context)
            )
    }

    /**
     * Tries the launch shape first and then the broadcast shape; both use the same extraction.
     */
    override fun resolveFallback(intent: Intent): APNAnalyticsData? {
        return if (
            intent.action == Intent.ACTION_MAIN
            && intent.hasExtra("gcm.n.analytics_data")
        ) {
            extractAnalyticsData(intent)
        } else if (
            intent.action == "com.google.android.c2dm.intent.RECEIVE"
            && intent.hasExtra("gcm.notification.e")
        ) {
            extractAnalyticsData(intent)
        } else {
            null
        }
    }

    override fun isSupported(intent: Intent): Boolean {
        return (
            (
                intent.action == "com.google.android.c2dm.intent.RECEIVE"
                    && intent.hasExtra("gcm.notification.e")
                )
            ||
            (
                intent.action == Intent.ACTION_MAIN
                    && intent.hasExtra("gcm.n.analytics_data")
                )
        )
    }

    /**
     * Handles only the broadcast shape, so launch intents resolve to null here.
     */
    override fun resolveIntent(intent: Intent): APNAnalyticsData? {
        return if (
            intent.action == "com.google.android.c2dm.intent.RECEIVE"
                && intent.hasExtra("gcm.notification.e")
        ) {
            extractAnalyticsData(intent)
        } else {
            null
        }
    }
}
