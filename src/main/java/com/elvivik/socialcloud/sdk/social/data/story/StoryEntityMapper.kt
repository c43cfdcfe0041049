package com.elvivik.socialcloud.sdk.social.data.story

import com.elvivik.socialcloud.sdk.common.EntityMapper
import com.elvivik.socialcloud.sdk.dto.social.story.StoryDto
import com.elvivik.socialcloud.sdk.entity.social.story.StoryEntity
import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionMap
import com.elvivik.socialcloud.sdk.model.social.story.AmityStory

/**
 * A story of the server's payload as its cache row. The row key is the story's referenceId (the id
 * the device gave it when it was created locally), so the server's copy replaces the local one;
 * a story without a referenceId is keyed by its storyId. Targets and creators are stored by their
 * public ids, the ids the app queries with.
 */
class StoryEntityMapper : EntityMapper<StoryDto, StoryEntity>() {

    override fun map(list: List<StoryDto>): List<StoryEntity> {
        return list.map { map(it) }
    }

    private fun map(dto: StoryDto): StoryEntity {
        return StoryEntity().apply {
            val id = dto.storyId ?: storyId
            storyId = id
            uniqueId = dto.referenceId ?: id
            path = dto.path ?: ""
            dataType = dto.dataType ?: AmityStory.DataType.UNKNOWN.apiKey
            data = dto.data
            metadata = dto.metadata
            items = dto.items
            reactions = dto.reactions ?: AmityReactionMap()
            reactionCount = dto.reactionsCount ?: 0
            commentCount = dto.commentsCount ?: 0
            flagCount = dto.flagCount ?: 0
            impression = dto.impression ?: 0
            reach = dto.reach ?: 0
            storyExpiresAt = dto.expiresAt
            targetType = dto.targetType ?: AmityStory.TargetType.UNKNOWN.apiKey
            targetId = dto.targetPublicId ?: dto.targetId ?: ""
            creatorId = dto.creatorPublicId ?: dto.creatorId ?: ""
            isDeleted = dto.isDeleted ?: false
            syncState = AmityStory.State.SYNCED.apiKey
            createdAt = dto.createdAt
            updatedAt = dto.updatedAt
        }
    }
}
