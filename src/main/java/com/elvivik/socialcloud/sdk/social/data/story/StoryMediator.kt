package com.elvivik.socialcloud.sdk.social.data.story

import co.elvivik.rxbridge.toV2

import com.elvivik.socialcloud.sdk.api.social.story.AmityStorySortOption
import com.elvivik.socialcloud.sdk.dto.social.story.StoryQueryDto
import com.elvivik.socialcloud.sdk.entity.social.story.StoryEntity
import com.elvivik.socialcloud.sdk.model.social.story.AmityStory
import com.syvavia.ekosdk.internal.mediator.DynamicQueryStreamMediator
import com.syvavia.ekosdk.internal.token.DynamicQueryStreamQueryToken

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * The active stories of one target. The server sends them in one response (no page tokens); the
 * target's stories that exist only on the device (syncing or failed) are paged in with them, and
 * the reactor adds stories that arrive later. Nonce 128 is the one StoryPagingDao reads.
 */
internal class StoryMediator(
    private val targetType: AmityStory.TargetType,
    private val targetId: String,
    private val sortOption: AmityStorySortOption
) : DynamicQueryStreamMediator<StoryEntity, StoryQueryDto, AmityStory>(
    nonce = 128,
    dynamicQueryStreamKeyCreator = StoryKeyCreator(targetType, targetId, sortOption)
) {

    override fun forceRefresh(): Boolean = true

    override fun getFirstPageRequest(pageSize: Int): Single<StoryQueryDto> {
        return StoryRemoteDataStore().getStories(
            targetType,
            targetId,
            if (sortOption == AmityStorySortOption.FIRST_CREATED) "asc" else "desc"
        ).toV2()
    }

    override fun getFetchByTokenRequest(token: String): Single<StoryQueryDto> {
        return getFirstPageRequest(0)
    }

    override fun persistResponse(dto: StoryQueryDto): Completable {
        return StoryQueryPersister().persist(dto).toV2()
    }

    override fun convertResponseToQueryToken(dto: StoryQueryDto): DynamicQueryStreamQueryToken {
        val primaryKeys = LinkedHashSet<String>()
        primaryKeys.addAll(StoryLocalDataStore().findCache(targetType, targetId).blockingGet())
        dto.stories?.forEach { story ->
            (story.referenceId ?: story.storyId)?.let { primaryKeys.add(it) }
        }
        return DynamicQueryStreamQueryToken(dynamicQueryStreamKeyCreator, null, null, primaryKeys.toList())
    }

    override fun provideReactorPublisher(): Flowable<AmityStory> {
        return StoryRepository().getLatestStories(targetType, targetId, dynamicQueryStreamKeyCreator, nonce).toV2()
    }
}
