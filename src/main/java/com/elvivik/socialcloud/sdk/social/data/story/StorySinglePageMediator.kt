package com.elvivik.socialcloud.sdk.social.data.story

import com.elvivik.socialcloud.sdk.api.social.story.AmityStorySortOption
import com.elvivik.socialcloud.sdk.dto.social.story.StoryQueryDto
import com.elvivik.socialcloud.sdk.entity.social.story.StoryEntity
import com.elvivik.socialcloud.sdk.model.social.story.AmityStory
import com.elvivik.socialcloud.sdk.social.data.storytarget.StoryTargetsSinglePageKeyCreator
import com.syvavia.ekosdk.internal.mediator.SinglePageMediator
import com.syvavia.ekosdk.internal.token.DynamicQueryStreamQueryToken

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * Fetches the stories of all requested targets in one request. The stories are keyed as
 * StoryEntityMapper keys their rows, in the order of the response, so StorySinglePageDao lists them
 * in the server's sort order.
 */
internal class StorySinglePageMediator(
    private val targets: List<Pair<AmityStory.TargetType, String>>,
    private val orderBy: AmityStorySortOption
) : SinglePageMediator<StoryEntity, StoryQueryDto>(
    NONCE,
    StoryTargetsSinglePageKeyCreator(targets)
) {

    override val request: Single<StoryQueryDto>
        get() = StoryRemoteDataStore().getStoriesByTargets(targets, orderBy)

    override fun persistResponse(dto: StoryQueryDto): Completable {
        return StoryQueryPersister().persist(dto)
    }

    override fun convertResponseToQueryToken(dto: StoryQueryDto): DynamicQueryStreamQueryToken {
        val uniqueIds = dto.stories?.mapNotNull { it.referenceId ?: it.storyId } ?: emptyList()
        return DynamicQueryStreamQueryToken(dynamicQueryStreamKeyCreator, null, null, uniqueIds)
    }

    companion object {
        // 129 is the story-target single page, 128 the stories of one target.
        const val NONCE = 130
    }
}
