package com.elvivik.socialcloud.sdk.api.core.ads

import com.elvivik.socialcloud.sdk.core.data.analytics.AnalyticsRepository
import com.elvivik.socialcloud.sdk.core.data.analytics.AnalyticsService
import com.elvivik.socialcloud.sdk.core.engine.analytics.AnalyticsEventContentType
import com.elvivik.socialcloud.sdk.core.engine.analytics.AnalyticsEventSyncPriority
import com.elvivik.socialcloud.sdk.model.core.ad.AmityAd
import com.elvivik.socialcloud.sdk.model.core.ad.AmityAdPlacement
import com.google.gson.JsonObject

/**
 * The analytics of one ad. Each call captures an event (sent with the other analytics events,
 * with the placement as its metadata); one view and one click per ad and placement are kept.
 */
class AmityAdAnalytics(private val ad: AmityAd) {

    /** The ad was shown in [placement]. */
    fun markAsSeen(placement: AmityAdPlacement) {
        capture("view", placement)
    }

    /** The ad's call-to-action link was opened from [placement]. */
    fun markLinkAsClicked(placement: AmityAdPlacement) {
        capture("linkClicked", placement)
    }

    private fun capture(activityType: String, placement: AmityAdPlacement) {
        val adId = ad.getAdId()
        val metadata = JsonObject().apply { addProperty("placement", placement.value) }
        val event = AnalyticsRepository().createAnalyticEvent(
            contentId = adId,
            contentType = AnalyticsEventContentType.AD,
            activityType = activityType,
            syncPriority = AnalyticsEventSyncPriority.LOW,
            deduplicationKey = "$adId.$activityType.${placement.value}",
            metadata = metadata
        )
        AnalyticsService().captureEvent(event)
    }
}
