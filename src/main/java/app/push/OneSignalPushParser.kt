/*
 * Extracts analytics identifiers from OneSignal JSON payloads carried in intent extras. The
 * "custom" extra holds a JSON string directly. The "onesignalData" extra holds JSON whose "custom"
 * field is itself a JSON string. Both paths then need an object "a" with all four keys. Every
 * parse step is wrapped in runCatching, so malformed JSON or a missing key yields null instead of
 * an exception.
 */
package app.push

import android.content.Context
import android.content.Intent
import analytics.APNAnalyticsData
import deeplink.IntentHandler
import deeplink.PushReceiverBase
import org.json.JSONObject

/**
 * OneSignal push parser
 */
class OneSignalPushParser: PushReceiverBase(), IntentHandler {
    companion object {
        @JvmStatic
        fun parseCustomData(intent: Intent): APNAnalyticsData? {
            // A payload such as
            // {"a":{"content_id":…,"promotion_id":…,"subscriberId":…,"garladorMessageUUID":…}} is
            // expected here.
            val customData = intent.getStringExtra("custom")

            if (customData != null) {
                val json = runCatching { JSONObject(customData) }.getOrNull()
                return if (json != null) {
                    val aParams = runCatching { json.getJSONObject("a") }.getOrNull()
                    if (aParams != null) {
                        // If any of the four keys is missing, getString throws, and the whole
                        // result becomes null rather than a partly filled object.
                        runCatching {
                            APNAnalyticsData(
                                aParams.getString("content_id"),
                                aParams.getString("promotion_id"),
                                aParams.getString("subscriberId"),
                                aParams.getString("garladorMessageUUID") ?: "",
                            )
                        }.getOrNull()
                    } else {
                        null
                    }
                } else {
                    null
                }
            }
            // Reached only when the "custom" extra is absent.
            return null
        }
    }

    /**
     * Matches only the broadcast carrying "custom"; intents carrying "onesignalData" are not
     * handled here.
     */
    override fun canHandle(context: Context, intent: Intent): Boolean {
        return intent.action == "com.google.android.c2dm.intent.RECEIVE"
            && intent.hasExtra("custom")
            && isReady(context)
    }

    override fun resolveFallback(intent: Intent): APNAnalyticsData? {
        // "onesignalData" takes priority: when it is present, "custom" is never consulted, even if
        // parsing onesignalData fails.
        return if (intent.hasExtra("onesignalData")) {
            val onesignalData = intent.getStringExtra("onesignalData")

            if (onesignalData != null) {
                // Unwraps three layers in turn (the outer JSON, its "custom" string, then that
                // string parsed as JSON), returning null at the first failure.
                val onesignalJson = runCatching { JSONObject(onesignalData) }.getOrNull() ?: return null
                val customStr = runCatching { onesignalJson.getString("custom") }.getOrNull() ?: return null
                val customJson = runCatching { JSONObject(customStr) }.getOrNull() ?: return null
                val aParams = runCatching { customJson.getJSONObject("a") }.getOrNull()

                if (aParams != null) {
                    runCatching {
                        APNAnalyticsData(
                            aParams.getString("content_id"),
                            aParams.getString("promotion_id"),
                            aParams.getString("subscriberId"),
                            aParams.getString("garladorMessageUUID") ?: "",
                        )
                    }.getOrNull()
                } else {
                    null
                }
            } else {
                null
            }
        } else if (intent.hasExtra("custom")) {
            parseCustomData(intent)
        } else {
            null
        }
    }

    /**
     * The onesignalData shape is supported only when the intent has no action, whereas
     * resolveFallback does not check the action.
     */
    override fun isSupported(intent: Intent): Boolean {
        return (
            (
                intent.action == "com.google.android.c2dm.intent.RECEIVE"
                    && intent.hasExtra("custom")
                )
            ||
            (
                intent.action == null
                    && intent.hasExtra("onesignalData")
                )
        )
    }

    override fun resolveIntent(intent: Intent): APNAnalyticsData? {
        // Checks only the "custom" extra, not the action, and delegates to parseCustomData.
        return if (intent.hasExtra("custom")) {
            parseCustomData(intent)
        } else {
            null
        }
    }
}
