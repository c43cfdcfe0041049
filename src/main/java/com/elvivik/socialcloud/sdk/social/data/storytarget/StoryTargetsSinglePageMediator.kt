/*
 * Fetches one page of story targets. request calls the remote store, persistResponse saves the
 * reply through StoryQueryPersister, and convertResponseToQueryToken turns the reply into a token
 * listing the returned targets' unique ids. The 129 and the key creator given to the superclass
 * mirror those the DAO uses to read the rows back.
 */
package com.elvivik.socialcloud.sdk.social.data.storytarget

import com.elvivik.socialcloud.sdk.dto.social.story.StoryQueryDto
import com.elvivik.socialcloud.sdk.entity.social.story.StoryTargetEntity
import com.elvivik.socialcloud.sdk.model.social.story.AmityStory
import com.elvivik.socialcloud.sdk.model.social.story.AmityStoryTarget
import com.elvivik.socialcloud.sdk.social.data.story.StoryQueryPersister
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator
import com.syvavia.ekosdk.internal.mediator.SinglePageMediator
import com.syvavia.ekosdk.internal.token.DynamicQueryStreamQueryToken

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import kotlin.Pair

import org.bson.types.ObjectId

internal class StoryTargetsSinglePageMediator(
    private val targets: List<Pair<AmityStory.TargetType, String>>
) : SinglePageMediator<StoryTargetEntity, StoryQueryDto>(
    129,
    StoryTargetsSinglePageKeyCreator(targets)
) {

    /**
     * This is a custom getter, so each read creates a new data store and a new Single for the
     * current targets.
     */
    override val request: Single<StoryQueryDto>
        get() = StoryTargetRemoteDataStore().getStoryTargets(targets)

    override fun persistResponse(dto: StoryQueryDto): Completable {
        return StoryQueryPersister().persist(dto)
    }

    override fun convertResponseToQueryToken(dto: StoryQueryDto): DynamicQueryStreamQueryToken {
        val keyCreator: DynamicQueryStreamKeyCreator = dynamicQueryStreamKeyCreator
        // Targets without a public id get a freshly generated id
        val uniqueIds = dto.storyTargets?.map {
            // Ids keep the order of dto.storyTargets, and a null list gives an empty id list. A
            // null type becomes "unknown", so a target with type null and id "t1" yields
            // generateUniqueId("unknown", "t1").
            AmityStoryTarget.generateUniqueId(
                it.targetType ?: "unknown",
                it.targetPublicId ?: ObjectId.get().toHexString()
            )
        } ?: emptyList()
        return DynamicQueryStreamQueryToken(keyCreator, null, null, uniqueIds)
    }
}
