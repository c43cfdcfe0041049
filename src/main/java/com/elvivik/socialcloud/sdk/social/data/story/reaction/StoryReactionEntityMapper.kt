/*
 * Flattens the per-story reaction lists of a payload into one list of rows, building each row with
 * ReactionRepository.createMyReaction.
 */
package com.elvivik.socialcloud.sdk.social.data.story.reaction

import com.elvivik.socialcloud.sdk.common.EntityMapper
import com.elvivik.socialcloud.sdk.core.data.reaction.ReactionRepository
import com.elvivik.socialcloud.sdk.dto.social.story.StoryDto
import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionReferenceType
import com.syvavia.ekosdk.internal.data.model.EkoReactionEntity

/** The signed-in user's own reactions (myReactions) on each story of a payload, as reaction rows. */
internal class StoryReactionEntityMapper : EntityMapper<StoryDto, EkoReactionEntity>() {

    /**
     * Stories without a storyId contribute nothing. The output follows story order, then reaction
     * order within each story.
     */
    override fun map(list: List<StoryDto>): List<EkoReactionEntity> =
        list.flatMap { storyDto ->
            val storyId = storyDto.storyId ?: return@flatMap emptyList()
            // A null myReactions list counts as empty.
            storyDto.myReactions.orEmpty().map {
                ReactionRepository().createMyReaction(AmityReactionReferenceType.STORY, storyId, it)
            }
        }
}
