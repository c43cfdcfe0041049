package com.xm.feature.community.domain

/**
 * Records post impressions, either one at a time or as a batch.
 */
interface CommunityAnalyticsRepository {
    fun trackImpression(id: String, createdAt: Long, creatorId: String)
    fun saveImpressions(impressions: List<ImpressionEntity>)
}
