package com.xm.feature.community.domain

/**
 * Sends the community's view metrics: the posts seen in the feed and the time spent watching a
 * live stream.
 */
interface CommunityAnalyticsRepository {
    fun recordPostsViewedEvent(items: List<ImpressionEntity>)

    fun recordLiveViewedEvent(streamId: String, duration: Long, userId: String)
}
