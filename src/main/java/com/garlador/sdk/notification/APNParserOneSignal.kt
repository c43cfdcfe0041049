/*
 * Turns push intents into APNAnalyticsData by parsing JSON from string extras. A received push has
 * the PushReceived action and a "custom" extra, while a click has no action and an "onesignalData"
 * extra. Both paths read content_id, promotion_id and subscriberId from an "a" object, and any
 * parse or lookup failure yields null instead of throwing.
 */
package com.garlador.sdk.notification

import android.content.Context
import android.content.Intent
import org.json.JSONObject

class APNParserOneSignal : APNParser(), APNParserProtocol {

    override fun canHandleNotification(intent: Intent): Boolean {
        return (intent.action == APNParserProtocol.PushReceived && intent.hasExtra(keyIsReceived)) ||
                (intent.action == null && intent.hasExtra(keyIsClick))
    }

    /**
     * Only received pushes qualify, and only while isAppInForeground reports the app in front, so
     * clicks never trigger the extra event.
     */
    override fun shouldSendAdditionalNotificationEvent(intent: Intent, context: Context): Boolean {
        return intent.action == APNParserProtocol.PushReceived &&
                intent.hasExtra(keyIsReceived) &&
                isAppInForeground(context)
    }

    /**
     * Unlike extractPushAnalyticsData, this ignores the click extra and returns data only for the
     * received payload.
     */
    override fun extractAdditionalPushAnalyticsData(intent: Intent): APNAnalyticsData? {
        return if (intent.hasExtra(keyIsReceived)) {
            pushAnalyticsDataForReceived(intent).also {
                if (isLogEnabled()) {
                }
            }
        } else {
            null
        }
    }

    override fun extractPushAnalyticsData(intent: Intent): APNAnalyticsData? {
        if (isLogEnabled()) {
        }

        // The click extra is checked first, so an intent carrying both extras is parsed as a
        // click.
        return if (intent.hasExtra(keyIsClick)) {
            pushAnalyticsDataForClick(intent).also {
                if (isLogEnabled()) {
                }
            }
        } else if (intent.hasExtra(keyIsReceived)) {
            pushAnalyticsDataForReceived(intent).also {
                if (isLogEnabled()) {
                }
            }
        } else {
            null
        }
    }

    private fun pushAnalyticsDataForClick(intent: Intent): APNAnalyticsData? {
        val extra = intent.getStringExtra(keyIsClick) ?: return null
        val json = runCatching { JSONObject(extra) }.getOrNull()?.also {
            if (isLogEnabled()) {
                it.toString()
            }
        } ?: return null

        // The click payload nests twice: onesignalData holds "custom" as a string, which is parsed
        // again before the "a" object is read.
        val custom = runCatching { json.getString("custom") }.getOrNull() ?: return null
        val a = runCatching { JSONObject(custom) }.getOrNull() ?: return null
        val content = runCatching { a.getJSONObject(keyContent) }.getOrNull() ?: return null

        // A missing content_id, promotion_id or subscriberId makes getString throw, so the whole
        // result becomes null rather than partial.
        return runCatching {
            APNAnalyticsData(
                contentId = content.getString(keyContentId),
                promotionId = content.getString(keyPromotionId),
                subscriberId = content.getString(keySubscriberId)
            )
        }.getOrNull()
    }

    private fun pushAnalyticsDataForReceived(intent: Intent): APNAnalyticsData? {
        val extra = intent.getStringExtra(keyIsReceived) ?: return null
        var json: JSONObject? = null

        // The lambda returns Unit, so getOrNull gives Unit when parsing succeeds and null when
        // JSONObject throws, which triggers the early return.
        runCatching { json = JSONObject(extra) }.getOrNull()?.also {
            if (isLogEnabled()) {
                json.toString()
            }
        } ?: return null

        // 3. `a` 키에서 필요한 데이터를 추출
        val a = runCatching { json?.getJSONObject(keyContent) }.getOrNull() ?: return null

        return runCatching {
            APNAnalyticsData(
                contentId = a.getString(keyContentId),
                promotionId = a.getString(keyPromotionId),
                subscriberId = a.getString(keySubscriberId)
            )
        }.getOrNull()
    }

    companion object {
        private const val keyInfo = "custom"
        private const val keyIsClick = "onesignalData"
        /**
         * Received payloads are parsed from this extra directly, without the second string layer
         * of the click path.
         */
        private const val keyIsReceived = "custom"

        private const val keyContent = "a"
        private const val keyContentId = "content_id"
        private const val keyPromotionId = "promotion_id"
        private const val keySubscriberId = "subscriberId"
    }
}
