/*
 * Wraps the user database's story-target DAOs as the local data source for story targets,
 * returning Rx types or direct reads. Lists are served as a Room paging source or as a live stream
 * tied to a query key. Writes go through saveStoryTarget, which merges each incoming entity with
 * its stored copy so that locally kept expiry fields, sorting date and unseen flag survive a
 * refresh. The update methods patch single fields and key the row by the target type's apiKey plus
 * targetId. createStoryTarget builds a row from scratch, with the same key derivation used by the
 * lookups.
 */
package com.elvivik.socialcloud.sdk.social.data.storytarget

import androidx.paging.PagingSource
import com.elvivik.socialcloud.sdk.api.social.storytarget.AmityGlobalStoryTargetsQueryOption
import com.elvivik.socialcloud.sdk.entity.social.story.StoryTargetEntity
import com.elvivik.socialcloud.sdk.model.social.story.AmityStory
import com.elvivik.socialcloud.sdk.model.social.story.AmityStoryTarget
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.joda.time.DateTime

class StoryTargetLocalDataStore {

    fun getStoryTargetPagingSource(option: AmityGlobalStoryTargetsQueryOption): PagingSource<Int, StoryTargetEntity> {
        return UserDatabase.get().storyTargetPagingDao().getStoryTargetPagingSource(option)
    }

    fun getLatestStoryTargets(
        option: AmityGlobalStoryTargetsQueryOption,
        dynamicQueryStreamKeyCreator: DynamicQueryStreamKeyCreator,
        nonce: Int
    ): Flowable<StoryTargetEntity> {
        // The query key is reduced to the hashCode of the key creator's map, so two creators with
        // equal maps address the same stream. DateTime() passes the current time to the DAO at the
        // moment of the call.
        return UserDatabase.get().storyTargetDao()
            .getLatestStoryTargets(option, dynamicQueryStreamKeyCreator.toMap().hashCode(), nonce, DateTime())
    }

    fun getStoryTargetById(uniqueId: String): StoryTargetEntity? {
        return UserDatabase.get().storyTargetDao().getByIdNowImpl(uniqueId)
    }

    fun observeStoryTarget(uniqueId: String): Flowable<StoryTargetEntity> {
        return UserDatabase.get().storyTargetDao().observeStory(uniqueId)
    }

    fun findCacheKeys(option: AmityGlobalStoryTargetsQueryOption, expiresAfter: DateTime?): List<String> {
        return UserDatabase.get().storyTargetDao().findCacheKeys(option, expiresAfter)
    }

    /**
     * Entities are read and merged one at a time inside the action, then written in a single save,
     * all on the io scheduler when subscribed.
     */
    fun saveStoryTarget(storyTargets: List<StoryTargetEntity>): Completable {
        return Completable.fromAction {
            // keep local properties and sorting date from the stored copy
            storyTargets.forEach { storyTarget ->
                val localStoryTarget =
                    UserDatabase.get().storyTargetDao().getStoryTarget(storyTarget.targetType, storyTarget.targetId)
                // Example: stored sorting date 10:00 and incoming 09:00 keeps 10:00 and the stored
                // hasUnseen. Incoming 11:00 keeps the incoming date and flag. A row with no stored
                // copy is saved unchanged.
                if (localStoryTarget != null) {
                    // Both local expiry fields are always taken from the stored row, so values set
                    // through the update methods below are not overwritten by a save of fresh
                    // entities.
                    storyTarget.localLastStoryExpiresAt = localStoryTarget.localLastStoryExpiresAt
                    storyTarget.localLastStorySeenExpiresAt = localStoryTarget.localLastStorySeenExpiresAt
                    // When the stored copy has a sorting date and the incoming one is null or
                    // is before it, the stored sorting date and hasUnseen are
                    // both kept, so the two values always come from the same copy.
                    if (localStoryTarget.localSortingDate != null && (storyTarget.localSortingDate == null || storyTarget.localSortingDate!!.isBefore(localStoryTarget.localSortingDate))) {
                        storyTarget.localSortingDate = localStoryTarget.localSortingDate
                        storyTarget.hasUnseen = localStoryTarget.hasUnseen
                    }
                }
            }
            UserDatabase.get().storyTargetDao().save(storyTargets)
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Writes hasUnseen and the sorting date in one DAO call, keeping the pair consistent as
     * saveStoryTarget does.
     */
    fun updateStoryTargetLocalSortingDate(
        targetType: AmityStory.TargetType,
        targetId: String,
        hasUnseen: Boolean,
        localSortingDate: DateTime?
    ): Completable {
        return UserDatabase.get().storyTargetDao()
            .updateStoryTargetHasUnseen(targetType.apiKey, targetId, hasUnseen, localSortingDate)
    }

    fun updateStoryTargetLocalLastStoryExpiresAt(
        targetType: AmityStory.TargetType,
        targetId: String,
        localLastStoryExpiresAt: DateTime?
    ): Completable {
        return UserDatabase.get().storyTargetDao().updateStoryTargetLocalLastStoryExpiresAt(targetType.apiKey, targetId, localLastStoryExpiresAt)
    }

    fun updateStoryTargetLocalLastStorySeenExpiresAt(
        targetType: AmityStory.TargetType,
        targetId: String,
        localLastStorySeenExpiresAt: DateTime?
    ): Completable {
        return UserDatabase.get().storyTargetDao().updateStoryTargetLocalLastStorySeenExpiresAt(targetType.apiKey, targetId, localLastStorySeenExpiresAt)
    }

    fun updateStoryTargetLastStoryExpiresAt(
        targetType: AmityStory.TargetType,
        targetId: String,
        lastStoryExpiresAt: DateTime?
    ): Completable {
        return UserDatabase.get().storyTargetDao().updateStoryTargetLastStoryExpiresAt(targetType.apiKey, targetId, lastStoryExpiresAt)
    }

    fun getStoryTarget(targetType: AmityStory.TargetType, targetId: String): StoryTargetEntity? {
        return UserDatabase.get().storyTargetDao().getStoryTarget(targetType.apiKey, targetId)
    }

    /**
     * Reads from the single-page DAO, which emits the matching rows as one list for each emission.
     */
    fun getStoryTargets(targets: List<Pair<AmityStory.TargetType, String>>): Flowable<List<StoryTargetEntity>> {
        return UserDatabase.get().storyTargetSinglePageDao().getStoryTargetByTargets(targets)
    }

    fun createStoryTarget(
        targetType: AmityStory.TargetType,
        targetId: String,
        lastStoryExpiresAt: DateTime?,
        localLastStoryExpiresAt: DateTime?,
        lastStorySeenExpiresAt: DateTime?,
        localLastStorySeenExpiresAt: DateTime?
    ): Completable {
        return Completable.fromAction {
            val storyTarget = StoryTargetEntity()
            // The unique id comes from the apiKey and targetId, the same pair getStoryTarget and
            // saveStoryTarget look up by, so later saves merge onto this row.
            storyTarget.uniqueId = AmityStoryTarget.generateUniqueId(targetType.apiKey, targetId)
            storyTarget.targetType = targetType.apiKey
            storyTarget.targetId = targetId
            storyTarget.lastStoryExpiresAt = lastStoryExpiresAt
            storyTarget.localLastStoryExpiresAt = localLastStoryExpiresAt
            storyTarget.lastStorySeenExpiresAt = lastStorySeenExpiresAt
            storyTarget.localLastStorySeenExpiresAt = localLastStorySeenExpiresAt
            // The sorting date starts at the local expiry. Example: a local expiry tomorrow gives
            // sorting date tomorrow and hasUnseen true, while a null expiry leaves the sorting
            // date null.
            storyTarget.localSortingDate = localLastStoryExpiresAt
            // hasUnseen is set only when a local expiry exists and is after the
            // current time. Otherwise the entity's own value stays.
            if (localLastStoryExpiresAt != null && localLastStoryExpiresAt.isAfter(DateTime())) {
                storyTarget.hasUnseen = true
            }
            UserDatabase.get().storyTargetDao().save(listOf(storyTarget))
        }
    }
}
