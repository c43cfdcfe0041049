/*
 * Wraps the sub-channel DAOs of the user database: blocking and reactive reads, writes returned as
 * Completables, and change notifications. The writes built here with fromAction are deferred until
 * subscribed and run on the io scheduler. softDelete and hardDelete hand back the DAO's own
 * Completable with no scheduler added. hasInLocal, the marker-hash updates and the notify methods
 * run at once on the caller's thread.
 */
package com.elvivik.socialcloud.sdk.chat.data.subchannel

import androidx.paging.PagingSource
import com.syvavia.ekosdk.internal.SubChannelEntity
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator
import com.elvivik.socialcloud.sdk.model.core.error.AmityError
import com.elvivik.socialcloud.sdk.model.core.error.AmityException
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.joda.time.DateTime

internal class SubChannelLocalDataStore {

    /**
     * Returns null when no row has this ID. The result passes out through a captured variable
     * because a Completable carries no value.
     */
    fun getSubChannel(subChannelId: String): SubChannelEntity? {
        var subChannel: SubChannelEntity? = null
        // Reads on the io scheduler and blocks until the lookup is done
        Completable.fromCallable {
            val entity = UserDatabase.get().subChannelDao().getByIdNow(subChannelId)
            if (entity != null) {
                subChannel = entity
            }
        }
            .subscribeOn(Schedulers.io())
            .blockingAwait()
        return subChannel
    }

    /**
     * Maps each DAO emission to its first row. An empty emission throws ITEM_NOT_FOUND inside map,
     * which ends the Flowable with that error.
     */
    fun observe(subChannelId: String): Flowable<SubChannelEntity> {
        return UserDatabase.get().subChannelDao().observeSubChanel(subChannelId)
            .map { subChannels ->
                if (subChannels.isEmpty()) {
                    throw AmityException.create(
                        "item not found",
                        null,
                        AmityError.ITEM_NOT_FOUND
                    )
                } else subChannels[0]
            }
    }

    fun saveSubChannels(subChannels: List<SubChannelEntity>): Completable {
        return Completable.fromAction {
            UserDatabase.get().subChannelDao().save(subChannels)
        }.subscribeOn(Schedulers.io())
    }

    /**
     * The timestamp is taken inside fromAction, so it records the time of subscription, not the
     * time this method was called.
     */
    fun updateLastActivity(subChannelId: String): Completable {
        return Completable.fromAction {
            UserDatabase.get().subChannelDao().updateLastActivity(subChannelId, DateTime.now())
        }.subscribeOn(Schedulers.io())
    }

    /**
     * No subscribeOn is added here, unlike the fromAction writes above, so threading is whatever
     * the DAO's Completable does.
     */
    fun softDelete(subChannelId: String): Completable {
        return UserDatabase.get().subChannelDao().softDeleteById(subChannelId)
    }

    fun hardDelete(subChannelId: String): Completable {
        return UserDatabase.get().subChannelDao().deleteById(subChannelId)
    }

    /**
     * Queries synchronously on the caller's thread, unlike getSubChannel, which moves its read
     * onto io.
     */
    fun hasInLocal(subChannelId: String): Boolean {
        return UserDatabase.get().subChannelDao().getByIdNow(subChannelId) != null
    }

    fun updateLatestMessage(subChannelId: String, messageId: String): Completable {
        return Completable.fromAction {
            UserDatabase.get().subChannelDao().updateLatestMessage(subChannelId, messageId)
        }.subscribeOn(Schedulers.io())

    }

    fun updateMessagePreview(
        subChannelId: String,
        messagePreviewId: String
    ): Completable {
        return Completable.fromAction {
            UserDatabase.get().subChannelDao().updateMessagePreview(subChannelId, messagePreviewId)
        }.subscribeOn(Schedulers.io())
    }

    /**
     * A direct DAO write, run immediately with no Completable wrapper.
     */
    fun updateMarkerHash(subChannelId: String, hash: Int) {
        UserDatabase.get().subChannelDao().updateMarkerHash(subChannelId, hash)
    }

    fun updateUserMarkerHash(subChannelId: String, hash: Int) {
        UserDatabase.get().subChannelDao().updateUserMarkerHash(subChannelId, hash)
    }

    /**
     * Only the hashCode of the key creator's map reaches the DAO, so equal maps give the same key.
     * DateTime.now() is captured once, when this method is called.
     */
    fun getLatestSubChannel(
        isDeleted: Boolean,
        dynamicQueryStreamKeyCreator: DynamicQueryStreamKeyCreator,
        nonce: Int,
    ): Flowable<SubChannelEntity> {
        return UserDatabase.get().subChannelDao()
            .getLatestSubChannel(isDeleted, dynamicQueryStreamKeyCreator.toMap().hashCode(), nonce, DateTime.now())
    }

    fun getSubChannelPagingSource(
        channelId: String,
        isDeleted: Boolean
    ): PagingSource<Int, SubChannelEntity> {
        return UserDatabase.get().subChannelPagingDao()
            .getSubChannelPagingSource(channelId, isDeleted)
    }

    fun notifyChanges(subChannelId: String) {
        UserDatabase.get().subChannelDao().notifyChanges(subChannelId)
    }
    
    /**
     * An empty list returns early without touching the DAO. The list's hashCode goes along with
     * it, and it depends on order: [a, b] and [b, a] usually hash differently.
     */
    fun notifySubChannelsChanges(subChannelIds: List<String>) {
        if (subChannelIds.isEmpty()) return
        UserDatabase.get().subChannelDao().notifySubChannelsChanges(subChannelIds, subChannelIds.hashCode())
    }
}
