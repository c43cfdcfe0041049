package com.elvivik.socialcloud.sdk.social.data.storytarget

import com.elvivik.socialcloud.sdk.common.EntityMapper
import com.elvivik.socialcloud.sdk.dto.social.story.StoryTargetDto
import com.elvivik.socialcloud.sdk.entity.social.story.StoryTargetEntity
import com.elvivik.socialcloud.sdk.model.social.story.AmityStoryTarget
import org.joda.time.DateTime

/**
 * A story target of the server's payload as its cache row, keyed as AmityStoryTarget.generateUniqueId
 * keys it (type/public id). A target has unseen stories when its latest story expires after the
 * latest one the user has seen; the server's update time sorts it. StoryTargetLocalDataStore keeps
 * the local fields of a stored copy when it saves these rows.
 */
internal class StoryTargetEntityMapper : EntityMapper<StoryTargetDto, StoryTargetEntity>() {

    override fun map(list: List<StoryTargetDto>): List<StoryTargetEntity> {
        return list.map { map(it) }
    }

    private fun map(dto: StoryTargetDto): StoryTargetEntity {
        return StoryTargetEntity().apply {
            targetType = dto.targetType ?: "unknown"
            targetId = dto.targetPublicId ?: dto.targetId ?: targetId
            uniqueId = AmityStoryTarget.generateUniqueId(targetType, targetId)
            lastStoryExpiresAt = dto.lastStoryExpiresAt
            lastStorySeenExpiresAt = dto.lastStorySeenExpiresAt
            targetUpdatedAt = dto.targetUpdatedAt ?: DateTime()
            hasUnseen = hasUnseen(dto.lastStoryExpiresAt, dto.lastStorySeenExpiresAt)
            localSortingDate = dto.targetUpdatedAt
            updatedAt = dto.targetUpdatedAt
        }
    }

    private fun hasUnseen(lastStoryExpiresAt: DateTime?, lastStorySeenExpiresAt: DateTime?): Boolean {
        if (lastStoryExpiresAt == null) {
            return false
        }
        return lastStorySeenExpiresAt == null || lastStorySeenExpiresAt.isBefore(lastStoryExpiresAt)
    }
}
