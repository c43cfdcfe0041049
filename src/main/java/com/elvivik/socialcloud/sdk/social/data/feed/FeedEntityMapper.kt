/*
 * Turns a list of feed DTOs into FeedEntity objects, one per DTO and in the same order.
 */
package com.elvivik.socialcloud.sdk.social.data.feed

import com.elvivik.socialcloud.sdk.common.EntityMapper
import com.syvavia.ekosdk.internal.api.dto.EkoFeedDto
import com.syvavia.ekosdk.internal.entity.FeedEntity

class FeedEntityMapper : EntityMapper<EkoFeedDto, FeedEntity>() {
    override fun map(list: List<EkoFeedDto>): List<FeedEntity> {
        return list.map { map(it) }
    }

    private fun map(dto: EkoFeedDto): FeedEntity {
        val feed = FeedEntity()
        // A null feedId or postCount keeps the value a fresh FeedEntity already holds, while the
        // other fields are copied as they are, nulls included.
        feed.feedId = dto.feedId ?: feed.feedId
        feed.feedType = dto.feedType
        feed.targetId = dto.targetId
        feed.targetType = dto.targetType
        feed.postCount = dto.postCount ?: feed.postCount
        feed.createdAt = dto.createdAt
        feed.updatedAt = dto.updatedAt

        return feed
    }
}
