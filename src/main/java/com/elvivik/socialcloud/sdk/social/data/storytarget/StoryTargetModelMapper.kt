/*
 * Converts a stored story target row into the public model. The stored target type string is
 * resolved with enumOf. A community target is built from every stored field, and any other type
 * maps to the UNKNOWN object.
 */
package com.elvivik.socialcloud.sdk.social.data.storytarget

import com.elvivik.socialcloud.sdk.common.ModelMapper
import com.elvivik.socialcloud.sdk.entity.social.story.StoryTargetEntity
import com.elvivik.socialcloud.sdk.model.social.story.AmityStory
import com.elvivik.socialcloud.sdk.model.social.story.AmityStoryTarget

class StoryTargetModelMapper : ModelMapper<StoryTargetEntity, AmityStoryTarget>() {

    override fun map(entity: StoryTargetEntity): AmityStoryTarget {
        return AmityStory.TargetType.enumOf(entity.targetType).let { targetType ->
            when (targetType) {
                AmityStory.TargetType.COMMUNITY -> {
                    AmityStoryTarget.COMMUNITY(
                        entity.id,
                        entity.targetId,
                        entity.lastStoryExpiresAt,
                        entity.lastStorySeenExpiresAt,
                        entity.hasUnseen,
                        entity.localSortingDate,
                        entity.localLastStoryExpiresAt,
                        entity.localLastStorySeenExpiresAt,
                        entity.updatedAt
                    )
                }
                else -> {
                    // UNKNOWN carries no entity data, so ids, dates and the unseen flag of such
                    // rows are dropped here.
                    AmityStoryTarget.UNKNOWN
                }
            }
        }
    }
}
