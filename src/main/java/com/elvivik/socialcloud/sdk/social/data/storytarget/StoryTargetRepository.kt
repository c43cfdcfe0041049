/*
 * Serves story targets from the local store and the remote API. Single-target lookups go through
 * the base repository's hooks: read or observe the cached entity, or fetch it remotely and persist
 * the response. The global feed pairs StoryTargetMediator, which loads and saves remote pages,
 * with a local paging source built from the same option, and maps entities to AmityStoryTarget.
 * The update methods write local fields only. Each call builds a fresh local or remote data store.
 */
package com.elvivik.socialcloud.sdk.social.data.storytarget

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import co.elvivik.rxbridge.toV3

import com.elvivik.socialcloud.sdk.api.social.storytarget.AmityGlobalStoryTargetsQueryOption
import com.elvivik.socialcloud.sdk.common.AmityObjectRepository
import com.elvivik.socialcloud.sdk.common.ModelMapper
import com.elvivik.socialcloud.sdk.entity.social.story.StoryTargetEntity
import com.elvivik.socialcloud.sdk.model.social.story.AmityStory
import com.elvivik.socialcloud.sdk.model.social.story.AmityStoryTarget
import com.elvivik.socialcloud.sdk.social.data.story.StoryQueryPersister
import com.elvivik.socialcloud.sdk.social.data.storytarget.paging.StoryTargetMediator

import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator
import com.syvavia.ekosdk.internal.paging.DynamicQueryStreamPagerCreator
import com.syvavia.ekosdk.internal.paging.SinglePagePagerCreator

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable

import org.joda.time.DateTime

@OptIn(ExperimentalPagingApi::class)
internal class StoryTargetRepository : AmityObjectRepository<StoryTargetEntity, AmityStoryTarget>() {
    /**
     * Page size for the global feed; StoryTargetMediator also reads it when SMART mode switches to
     * loading seen targets.
     */
    internal val defaultPageSize = 20

    override fun mapper(): ModelMapper<StoryTargetEntity, AmityStoryTarget> {
        return StoryTargetModelMapper()
    }

    override fun queryFromCache(objectId: String): StoryTargetEntity? = StoryTargetLocalDataStore().getStoryTargetById(objectId)

    /**
     * The id is split at its first slash: "community/abc" gives "community" and "abc", while an id
     * with no slash, such as "abc", is passed as both arguments. The response is saved through the
     * same persister the feed mediator uses.
     */
    override fun fetchAndSave(objectId: String): Completable = StoryTargetRemoteDataStore()
        .getStoryTarget(
            objectId.substringBefore("/"),
            objectId.substringAfter("/", objectId)
        )
        .flatMapCompletable {
            StoryQueryPersister().persist(it)
        }

    override fun observeFromCache(objectId: String): Flowable<StoryTargetEntity> =
        StoryTargetLocalDataStore().observeStoryTarget(objectId)

    /**
     * The factory builds a new local paging source whenever the pager asks for one, so pages are
     * read from the cache that the mediator fills; toV3 bridges the pager's stream into the RxJava
     * 3 type returned here.
     */
    fun getGlobalFeed(option: AmityGlobalStoryTargetsQueryOption): Flowable<PagingData<AmityStoryTarget>> {
        return DynamicQueryStreamPagerCreator(
            pagingConfig = PagingConfig(pageSize = defaultPageSize, enablePlaceholders = false),
            dynamicQueryStreamMediator = StoryTargetMediator(option),
            pagingSourceFactory = {
                StoryTargetLocalDataStore().getStoryTargetPagingSource(option)
            },
            modelMapper = StoryTargetModelMapper()
        ).create().toV3()
    }

    /**
     * One local-store call writes both the unseen flag and the local sorting date.
     */
    fun updateStoryTargetHasUnseen(
        targetType: AmityStory.TargetType,
        targetId: String,
        hasUnseen: Boolean,
        localSortingDate: DateTime?
    ): Completable =
        StoryTargetLocalDataStore().updateStoryTargetLocalSortingDate(targetType, targetId, hasUnseen, localSortingDate)

    fun updateStoryTargetLastStoryExpiresAt(
        targetType: AmityStory.TargetType,
        targetId: String,
        lastStoryExpiresAt: DateTime?
    ): Completable =
        StoryTargetLocalDataStore().updateStoryTargetLastStoryExpiresAt(targetType, targetId, lastStoryExpiresAt)

    /**
     * Works as an upsert: an existing cached target gets only its local expiry updated, while a
     * missing one is created with that expiry and null in the other three values.
     */
    fun updateStoryTargetLocalLastStoryExpiresAt(
        targetType: AmityStory.TargetType,
        targetId: String,
        localLastStoryExpiresAt: DateTime?
    ): Completable =
        if (StoryTargetLocalDataStore().getStoryTarget(targetType, targetId) != null) {
            StoryTargetLocalDataStore().updateStoryTargetLocalLastStoryExpiresAt(targetType, targetId, localLastStoryExpiresAt)
        } else {
            StoryTargetLocalDataStore().createStoryTarget(targetType, targetId, null, localLastStoryExpiresAt, null, null)
        }



    fun updateStoryTargetLocalLastStorySeenExpiresAt(
        targetType: AmityStory.TargetType,
        targetId: String,
        localLastStorySeenExpiresAt: DateTime?
    ): Completable =
        StoryTargetLocalDataStore().updateStoryTargetLocalLastStorySeenExpiresAt(targetType, targetId, localLastStorySeenExpiresAt)

    /**
     * Feeds StoryTargetMediator's reactor publisher; each emitted entity is mapped on its own.
     */
    fun getLatestStoryTargets(
        option: AmityGlobalStoryTargetsQueryOption,
        dynamicQueryStreamKeyCreator: DynamicQueryStreamKeyCreator,
        nonce: Int
    ): Flowable<AmityStoryTarget> {
        return StoryTargetLocalDataStore()
            .getLatestStoryTargets(option, dynamicQueryStreamKeyCreator, nonce)
            .map { StoryTargetModelMapper().map(it) }
    }

    /**
     * Reads the cache only and returns null when the target is not stored; nothing is fetched
     * remotely.
     */
    fun getStoryTarget(targetType: AmityStory.TargetType, targetId: String): AmityStoryTarget? {
        return StoryTargetLocalDataStore().getStoryTarget(targetType, targetId)?.let {
            mapper().map(it)
        }
    }

    /**
     * Loads the listed targets as a single page, pairing StoryTargetsSinglePageMediator with a
     * local source for the same list.
     */
    fun getStoryTargets(targets: List<Pair<AmityStory.TargetType, String>>): Flowable<List<AmityStoryTarget>> {
        return SinglePagePagerCreator(
            mediator = StoryTargetsSinglePageMediator(targets),
            domainDatasource = StoryTargetLocalDataStore().getStoryTargets(targets),
            modelMapper = StoryTargetModelMapper()
        ).create()
    }

}
