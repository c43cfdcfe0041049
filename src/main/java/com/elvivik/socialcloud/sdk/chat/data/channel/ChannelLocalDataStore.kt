/*
 * Wraps the channel DAO of the user database. The save returns a Completable that runs the DAO
 * write when subscribed. The lookups run on the calling thread and return at once, while
 * observeChannel hands back the DAO's own Flowable.
 */
package com.elvivik.socialcloud.sdk.chat.data.channel

import com.syvavia.ekosdk.internal.EkoChannelEntity
import com.syvavia.ekosdk.internal.data.UserDatabase

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable

import org.joda.time.DateTime

/** The channel cache (table EkoChannelEntity of UserDatabase). */
internal class ChannelLocalDataStore {

    /**
     * Looked up on every call rather than kept in a field, so each method uses whatever
     * UserDatabase.get() returns at that moment.
     */
    private fun channelDao() = UserDatabase.get().channelDao()

    fun saveChannels(channels: List<EkoChannelEntity>): Completable {
        // fromAction holds back the save until subscription, so nothing is written if no one
        // subscribes, and a DAO exception arrives as onError.
        return Completable.fromAction { channelDao().save(channels) }
    }

    fun hasInLocal(channelId: String): Boolean {
        return getChannel(channelId) != null
    }

    fun getChannel(channelId: String): EkoChannelEntity? {
        // Reuses the batch lookup with a one-item list, and firstOrNull gives null when no row
        // matches the id.
        return channelDao().getByIdsNow(listOf(channelId)).firstOrNull()
    }

    fun getChannels(channelIds: List<String>): List<EkoChannelEntity> {
        return channelDao().getByIdsNow(channelIds)
    }

    fun observeChannel(channelId: String): Flowable<EkoChannelEntity> {
        return channelDao().getChannel(channelId)
    }

    /** A message was just written in the channel: its last activity is now. */
    fun updateLastActivity(channelId: String) {
        channelDao().updateLastActivity(channelId, DateTime.now())
    }

    fun getMessagePreviewId(channelId: String): String? {
        return channelDao().getMessagePreviewId(channelId)
    }

    fun notifyChanges(channelId: String) {
        channelDao().notifyChanges(channelId)
    }

    fun updateMarkerHash(channelId: String, hash: Int) {
        channelDao().updateMarkerHash(channelId, hash)
    }
}
