/*
 * Sends the community watched-live event when the ten-second timer fires. The event carries the
 * post id and post owner id taken from the view model. The timer's emitted value is ignored.
 */
package com.xm.feature.community.ui.livestream

import com.elvivik.socialcloud.uikit.community.utils.AmityCommunityAnalytics
import com.trading.kmm.shared_analytics.AnalyticsData
import io.reactivex.rxjava3.functions.Consumer

internal class WatchedLiveRecorder(
    private val viewModel: CommunityLivestreamAnalyticsViewModel,
) : Consumer<Long> {
    override fun accept(t: Long) {
        AmityCommunityAnalytics.trackEvent(
            AnalyticsData(
                "community_watched_live",
                mapOf("post_id" to viewModel.postId, "post_owner_id" to viewModel.postOwnerId),
            ),
        )
    }
}
