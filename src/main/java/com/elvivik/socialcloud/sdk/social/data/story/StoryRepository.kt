/*
 * Coordinates story data between a remote data store, a local data store and StoryQueryPersister.
 * Remote creation persists the server response into the cache before it returns the new story id.
 * Local creation, counts, sync-state updates and reloads touch only the local store. Queries pair
 * a local data source with a mediator and map StoryEntity to AmityStory through StoryModelMapper.
 * The live-object overrides fetch and persist one story, observe it from the cache, and reject
 * cached stories that are not synced.
 */
package com.elvivik.socialcloud.sdk.social.data.story

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import co.elvivik.rxbridge.toV3

import com.elvivik.socialcloud.sdk.api.social.story.AmityStorySortOption
import com.elvivik.socialcloud.sdk.common.AmityObjectRepository
import com.elvivik.socialcloud.sdk.common.ModelMapper
import com.elvivik.socialcloud.sdk.dto.social.story.StoryQueryDto
import com.elvivik.socialcloud.sdk.entity.social.story.StoryEntity
import com.elvivik.socialcloud.sdk.model.core.error.AmityError
import com.elvivik.socialcloud.sdk.model.core.error.AmityException
import com.elvivik.socialcloud.sdk.model.social.story.AmityStory
import com.elvivik.socialcloud.sdk.model.social.story.AmityStoryImageDisplayMode
import com.elvivik.socialcloud.sdk.model.social.story.AmityStoryItem
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator
import com.syvavia.ekosdk.internal.paging.DynamicQueryStreamPagerCreator
import com.syvavia.ekosdk.internal.paging.SinglePagePagerCreator
import com.google.gson.JsonObject

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

import java.util.UUID

import org.joda.time.DateTime

@OptIn(ExperimentalPagingApi::class)
class StoryRepository : AmityObjectRepository<StoryEntity, AmityStory>() {

  override fun mapper(): ModelMapper<StoryEntity, AmityStory> {
    return StoryModelMapper()
  }

  fun createImageStory(
      referenceId: String,
      targetType: AmityStory.TargetType,
      targetId: String,
      fileId: String,
      storyItems: List<AmityStoryItem>,
      metadata: JsonObject?,
      imageDisplayMode: AmityStoryImageDisplayMode
  ): Single<String> {
    // The persist step completes before the id is emitted, so the story is already cached when
    // callers get the id. The id comes from the first story in the response, or is an empty string
    // if stories is null or empty.
    return StoryRemoteDataStore()
        .createImageStory(
            referenceId, targetType, targetId, fileId, storyItems, metadata, imageDisplayMode
        )
        .flatMap { response: StoryQueryDto ->
          StoryQueryPersister().persist(response)
              .andThen(Single.just(response.stories?.firstOrNull()?.storyId.orEmpty()))
        }
  }

  /**
   * Writes to the local store only and makes no network call. storyItems defaults to an empty
   * list.
   */
  fun createLocalImageStory(
      referenceId: String,
      targetType: AmityStory.TargetType,
      targetId: String,
      storyItems: List<AmityStoryItem> = emptyList(),
      metadata: JsonObject?,
      imageDisplayMode: AmityStoryImageDisplayMode
  ): Completable {
    return StoryLocalDataStore().createImageStory(
        referenceId, targetType, targetId, storyItems, metadata, imageDisplayMode
    )
  }

  fun createLocalVideoStory(
      referenceId: String,
      targetType: AmityStory.TargetType,
      targetId: String,
      storyItems: List<AmityStoryItem>,
      metadata: JsonObject?,
  ): Completable {
    return StoryLocalDataStore().createVideoStory(referenceId, targetType, targetId, storyItems, metadata)
  }

  fun createVideoStory(
      referenceId: String,
      targetType: AmityStory.TargetType,
      targetId: String,
      fileId: String,
      storyItems: List<AmityStoryItem>,
      metadata: JsonObject?,
  ): Single<String> {
    // Works like createImageStory: it persists the response, then emits the first story id or an
    // empty string.
    return StoryRemoteDataStore().createVideoStory(
        referenceId,
        targetType,
        targetId,
        fileId,
        storyItems,
        metadata
    )
        .flatMap { response: StoryQueryDto ->
          StoryQueryPersister().persist(response)
              .andThen(Single.just(response.stories?.firstOrNull()?.storyId.orEmpty()))
        }
  }

  fun deleteStory(storyId: String, permanent: Boolean): Completable =

      StoryLocalDataStore().deleteStory(storyId).run {
        // For a server id, andThen subscribes to the local deletion only after the remote delete
        // succeeds, so a remote failure skips the local step. ignoreElement drops the remote
        // Single's value.
        when {
          // ids from generateUniqueId() exist only in the local cache
          storyId.startsWith("LOCAL_") -> {
            this
          }

          else -> {
            StoryRemoteDataStore().deleteStory(storyId, permanent).ignoreElement()
                .andThen(this)
          }
        }
      }

  fun getActiveStories(
      targetType: AmityStory.TargetType,
      targetId: String,
      sortOption: AmityStorySortOption
  ): Flowable<PagingData<AmityStory>> {
    // Pages and the initial load both hold 100 items, prefetchDistance is 0 and placeholders are
    // on. The mediator loads from the server while the local paging source feeds the pages. toV3
    // bridges the result to an RxJava 3 Flowable.
    return DynamicQueryStreamPagerCreator(
        pagingConfig = PagingConfig(
            pageSize = 100,
            prefetchDistance = 0,
            enablePlaceholders = true,
            initialLoadSize = 100
        ),
        pagingSourceFactory = {
          StoryLocalDataStore().getStoryPagingSource(targetType, targetId, sortOption)
        },
        dynamicQueryStreamMediator = StoryMediator(targetType, targetId, sortOption),
        modelMapper = mapper()
    ).create().toV3()
  }

  /**
   * Counts only stories in the FAILED state for the given target.
   */
  fun getFailedStoriesCount(
      targetType: AmityStory.TargetType,
      targetId: String,
  ): Int =
      StoryLocalDataStore().getStoryCount(
          targetType,
          targetId,
          listOf(
              AmityStory.State.FAILED,
          )
      )

  /**
   * Takes the latest expiry among FAILED and SYNCING stories only, and returns null when the local
   * store finds none. getHighestSyncedStoryExpiresAt below uses SYNCED instead.
   */
  fun getHighestStoryExpiresAt(
      targetType: AmityStory.TargetType,
      targetId: String,
  ): DateTime? =
      StoryLocalDataStore().getHighestStoryExpiresAt(
          targetType,
          targetId,
          listOf(
              AmityStory.State.FAILED,
              AmityStory.State.SYNCING
          )
      )

  fun getHighestSyncedStoryExpiresAt(
      targetType: AmityStory.TargetType,
      targetId: String,
  ): DateTime? =
      StoryLocalDataStore().getHighestStoryExpiresAt(
          targetType,
          targetId,
          listOf(
              AmityStory.State.SYNCED,
          )
      )

  internal fun getLatestStories(
      targetType: AmityStory.TargetType,
      targetId: String,
      dynamicQueryStreamKeyCreator: DynamicQueryStreamKeyCreator,
      nonce: Int
  ): Flowable<AmityStory> {
    // The local store gets the key creator's map reduced to its hashCode, so key creators with
    // equal maps resolve to the same query key. The nonce is passed through unchanged.
    return StoryLocalDataStore().getLatestStories(
        targetType,
        targetId,
        dynamicQueryStreamKeyCreator.toMap().hashCode(),
        nonce
    ).map {
      val mappedValue = mapper().map(it)
      mappedValue
    }
  }

  fun getStoriesByTargets(
      targets: List<Pair<AmityStory.TargetType, String>>,
      orderBy: AmityStorySortOption
  ): Flowable<List<AmityStory>> {
    // Emits plain lists rather than PagingData, because the mediator and local source cover a
    // single page for all targets.
    return SinglePagePagerCreator(
        mediator = StorySinglePageMediator(targets, orderBy),
        domainDatasource = StoryLocalDataStore().getStoriesByTargets(targets),
        modelMapper = mapper()
    ).create()
  }

  /**
   * Reads the cache synchronously and returns null when the story is not stored locally.
   */
  fun getStoryNow(storyId: String): AmityStory? =
      StoryLocalDataStore().getStoryNow(storyId)?.let {
        mapper().map(it)
      }

  fun getSyncingStoriesCount(
      targetType: AmityStory.TargetType,
      targetId: String,
  ): Int =
      StoryLocalDataStore().getStoryCount(
          targetType,
          targetId,
          listOf(
              AmityStory.State.SYNCING,
          )
      )

  /**
   * Reads only the local store.
   */
  fun findCache(
      targetType: AmityStory.TargetType,
      targetId: String,
  ): Single<List<String>> =
      StoryLocalDataStore().findCache(targetType, targetId)

  fun generateUniqueId(): String {
    // The LOCAL_ prefix is what deleteStory checks to skip the server call, so local ids must keep
    // it.
    return "LOCAL_${UUID.randomUUID()}"
  }

  fun updateStorySyncState(
      referenceId: String, syncState: AmityStory.State,
  ): Completable {
    // Updates only the local store.
    return StoryLocalDataStore().updateStorySyncState(referenceId, syncState)
  }

  fun triggerStoryReload(storyId: String): Completable {
    return StoryLocalDataStore().triggerStoryReload(storyId)
  }

  override fun fetchAndSave(objectId: String): Completable {
    // The Completable finishes only after the fetched response has been persisted.
    return StoryRemoteDataStore()
        .getStory(objectId)
        .flatMapCompletable { StoryQueryPersister().persist(it) }
  }

  override fun observeFromCache(objectId: String): Flowable<StoryEntity> {
    return StoryLocalDataStore().observeStory(objectId)
  }

  override fun queryFromCache(objectId: String): StoryEntity? {
    val story = StoryLocalDataStore().getStoryNow(objectId)
    // A missing story is returned as null. A cached story whose sync state maps to anything other
    // than SYNCED throws an UNSUPPORTED AmityException, so only server-confirmed stories reach
    // live objects.
    if (story != null && AmityStory.State.enumOf(story.syncState) != AmityStory.State.SYNCED
    ) {
      throw AmityException.create(
          "Observing unsynced object is not supported by Live Object.", null, AmityError.UNSUPPORTED
      )
    }
    return story
  }
}
