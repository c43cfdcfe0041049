package com.elvivik.socialcloud.sdk.social.data.story

import com.elvivik.socialcloud.sdk.common.ModelMapper
import com.elvivik.socialcloud.sdk.entity.social.story.StoryEntity
import com.elvivik.socialcloud.sdk.model.social.story.AmityStory

/**
 * A cached story row as the public model. Target, data, creator, items and reactions are filled in
 * afterwards by StoryComposerUseCase from the raw data and items kept here.
 */
class StoryModelMapper : ModelMapper<StoryEntity, AmityStory>() {

    override fun map(entity: StoryEntity): AmityStory {
        return AmityStory(
            storyId = entity.storyId,
            uniqueId = entity.uniqueId,
            targetType = AmityStory.TargetType.enumOf(entity.targetType),
            targetId = entity.targetId,
            dataType = AmityStory.DataType.enumOf(entity.dataType),
            rawData = entity.data,
            rawStoryItems = entity.items,
            metadata = entity.metadata,
            state = AmityStory.State.enumOf(entity.syncState),
            reactions = entity.reactions,
            reactionCount = entity.reactionCount,
            commentCount = entity.commentCount,
            flagCount = entity.flagCount,
            isDeleted = entity.isDeleted,
            expiresAt = entity.storyExpiresAt,
            createdAt = entity.createdAt,
            updatedAt = entity.updatedAt,
            path = entity.path,
            impression = entity.impression,
            reach = entity.reach,
            creatorId = entity.creatorId
        )
    }
}
