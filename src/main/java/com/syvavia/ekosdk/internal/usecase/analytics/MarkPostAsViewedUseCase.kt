/*
 * Records a low-priority "view" analytics event for a post and passes it to the analytics service
 * for capture.
 */
package com.syvavia.ekosdk.internal.usecase.analytics

import com.elvivik.socialcloud.sdk.core.data.analytics.AnalyticsRepository
import com.elvivik.socialcloud.sdk.core.data.analytics.AnalyticsService
import com.elvivik.socialcloud.sdk.core.engine.analytics.AnalyticsEventContentType
import com.elvivik.socialcloud.sdk.core.engine.analytics.AnalyticsEventSyncPriority
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost

internal class MarkPostAsViewedUseCase {
    fun execute(post: AmityPost) {

        val analyticsEventEntity = AnalyticsRepository().createAnalyticEvent(
                contentId = post.postId,
                contentType = AnalyticsEventContentType.POST,
                activityType = "view",
                syncPriority = AnalyticsEventSyncPriority.LOW,
                deduplicationKey = "${post.postId}.view")

        AnalyticsService().captureEvent(analyticsEventEntity)
    }
}
