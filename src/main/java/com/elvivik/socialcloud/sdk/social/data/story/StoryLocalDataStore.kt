/*
 * Reads and writes cached stories through the user database's DAOs, and creates the local
 * placeholder of a story being posted. Image and video creation differ only in the data object
 * they build before handing off to createLocalStory. That placeholder's syncState is later changed
 * through updateStorySyncState, using the same reference id. Most other methods convert TargetType
 * and State enums to their apiKeys and return the DAO result. createLocalStory and findCache also
 * move their work onto the io scheduler.
 */
package com.elvivik.socialcloud.sdk.social.data.story

import androidx.paging.PagingSource

import com.elvivik.socialcloud.sdk.api.social.story.AmityStorySortOption
import com.elvivik.socialcloud.sdk.core.data.session.SessionLocalDataStore
import com.elvivik.socialcloud.sdk.entity.social.story.StoryEntity
import com.elvivik.socialcloud.sdk.model.social.story.AmityStory
import com.elvivik.socialcloud.sdk.model.social.story.AmityStoryImageDisplayMode
import com.elvivik.socialcloud.sdk.model.social.story.AmityStoryItem
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.google.gson.JsonArray
import com.google.gson.JsonObject

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import org.joda.time.DateTime

/**
 * The story cache. A story made on this device is stored under its reference id (as both row key
 * and story id) in the SYNCING state until the server's copy, keyed by the same reference id,
 * replaces it. Its data names the reference id as its file id: the local file of the upload is
 * stored under that id, so the story shows before the upload ends.
 */
class StoryLocalDataStore {

    /**
     * Fetched on each call rather than kept, so every operation uses whatever database
     * UserDatabase.get() returns at that moment.
     */
    private fun storyDao() = UserDatabase.get().storyDao()

    fun createImageStory(
        referenceId: String,
        targetType: AmityStory.TargetType,
        targetId: String,
        storyItems: List<AmityStoryItem>,
        metadata: JsonObject?,
        imageDisplayMode: AmityStoryImageDisplayMode
    ): Completable {
        // Alongside the file id, imageDisplayMode stores the chosen mode's apiKey.
        val data = JsonObject().apply {
            addProperty("fileId", referenceId)
            addProperty("imageDisplayMode", imageDisplayMode.apiKey)
        }
        return createLocalStory(referenceId, targetType, targetId, AmityStory.DataType.IMAGE, data, storyItems, metadata)
    }

    fun createVideoStory(
        referenceId: String,
        targetType: AmityStory.TargetType,
        targetId: String,
        storyItems: List<AmityStoryItem>,
        metadata: JsonObject?
    ): Completable {
        // Video data nests the id one level deeper: {"videoFileId": {"original": referenceId}}.
        val data = JsonObject().apply {
            add("videoFileId", JsonObject().apply { addProperty("original", referenceId) })
        }
        return createLocalStory(referenceId, targetType, targetId, AmityStory.DataType.VIDEO, data, storyItems, metadata)
    }

    private fun createLocalStory(
        referenceId: String,
        targetType: AmityStory.TargetType,
        targetId: String,
        dataType: AmityStory.DataType,
        data: JsonObject,
        storyItems: List<AmityStoryItem>,
        metadata: JsonObject?
    ): Completable {
        // Everything inside, including the clock reading and the active-user lookup, runs on
        // subscription and on the io scheduler.
        return Completable.fromAction {
            val now = DateTime.now()
            val story = StoryEntity().apply {
                uniqueId = referenceId
                storyId = referenceId
                this.targetType = targetType.apiKey
                this.targetId = targetId
                this.dataType = dataType.apiKey
                this.data = data
                // Each item's payload is appended in list order. An empty list gives an empty JSON
                // array rather than null.
                this.items = JsonArray().apply { storyItems.forEach { add(it.payload) } }
                this.metadata = metadata
                // The creator is whichever user SessionLocalDataStore reports as active when the
                // action runs.
                creatorId = SessionLocalDataStore().getActiveUserId()
                syncState = AmityStory.State.SYNCING.apiKey
                // createdAt and updatedAt share one instant, so a fresh placeholder looks
                // unedited.
                createdAt = now
                updatedAt = now
            }
            storyDao().insert(story)
        }.subscribeOn(Schedulers.io())
    }

    /**
     * No scheduler is set here, so the save runs on the subscribing thread. StoryEventPersister
     * chains it after its other saves.
     */
    fun saveStories(stories: List<StoryEntity>): Completable {
        return Completable.fromAction { storyDao().save(stories) }
    }

    /**
     * Removes the row through the hard delete, not the soft one.
     */
    fun deleteStory(storyId: String): Completable {
        return storyDao().hardDeleteStory(storyId)
    }

    /**
     * Blocks while the row is read, and is true when any row has this story id.
     */
    fun hasInLocal(storyId: String): Boolean {
        return storyDao().getByStoryIdNowImpl(storyId) != null
    }

    fun getStoryNow(storyId: String): StoryEntity? {
        return storyDao().getByStoryIdNowImpl(storyId)
    }

    fun observeStory(storyId: String): Flowable<StoryEntity> {
        return storyDao().observeStoryImpl(storyId)
    }

    /**
     * referenceId is the row key, so this reaches the placeholder created by createLocalStory.
     */
    fun updateStorySyncState(referenceId: String, syncState: AmityStory.State): Completable {
        return storyDao().updateSyncState(referenceId, syncState.apiKey)
    }

    /** Rewrites the story's rows unchanged, so its observers read it again. */
    fun triggerStoryReload(storyId: String): Completable {
        return storyDao().dummyUpdateStory(storyId)
    }

    /** Row keys of the target's stories that exist only on this device (syncing or failed). */
    fun findCache(targetType: AmityStory.TargetType, targetId: String): Single<List<String>> {
        // Wraps a blocking DAO read and moves it to io. StoryMediator waits on it with blockingGet
        // when it builds its query token.
        return Single.fromCallable {
            storyDao().findCache(targetType.apiKey, targetId).map { it.uniqueId }
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Counts the target's rows whose syncState is one of the given states.
     */
    fun getStoryCount(targetType: AmityStory.TargetType, targetId: String, states: List<AmityStory.State>): Int {
        return storyDao().getStoryCount(targetType.apiKey, targetId, states.map { it.apiKey })
    }

    fun getHighestStoryExpiresAt(
        targetType: AmityStory.TargetType,
        targetId: String,
        states: List<AmityStory.State>
    ): DateTime? {
        // Applies the same state filter as getStoryCount but returns the latest expiry instead of
        // a count.
        return storyDao().getHighestStoryExpiresAt(targetType.apiKey, targetId, states.map { it.apiKey })
    }

    /** The target's newest story changed from now on that the query (hash, nonce) has not paged in. */
    fun getLatestStories(
        targetType: AmityStory.TargetType,
        targetId: String,
        hash: Int,
        nonce: Int
    ): Flowable<StoryEntity> {
        // DateTime.now() is read when this method is called, not when the Flowable is subscribed,
        // so the cutoff is the call time.
        return storyDao().getLatestStoryImpl(targetType.apiKey, targetId, hash, nonce, DateTime.now())
    }

    fun getStoryPagingSource(
        targetType: AmityStory.TargetType,
        targetId: String,
        sortOption: AmityStorySortOption
    ): PagingSource<Int, StoryEntity> {
        // Paging is left to StoryPagingDao, which receives the enums themselves, not their
        // apiKeys.
        return UserDatabase.get().storyPagingDao().getStoriesPagingSource(targetType, targetId, sortOption)
    }

    fun getStoriesByTargets(targets: List<Pair<AmityStory.TargetType, String>>): Flowable<List<StoryEntity>> {
        // Reads the one-page list stored by StorySinglePageMediator; the targets are passed on
        // unchanged.
        return UserDatabase.get().storySinglePageDao().getStoryTargetByTargets(targets)
    }
}
