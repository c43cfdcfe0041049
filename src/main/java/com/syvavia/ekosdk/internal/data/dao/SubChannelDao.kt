/*
 * Room access to cached sub-channels: lookups by id, single-column updates for marker hashes,
 * preview, latest message and last activity, and soft or hard deletion. Two updates write a column
 * onto itself, which changes no data but makes Room re-run queries observing the table. Observing
 * one sub-channel comes in two shapes, a Flowable of the entity and a Flowable of a list.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Query

import com.syvavia.ekosdk.internal.SubChannelEntity

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable

import org.joda.time.DateTime

@Dao
internal abstract class SubChannelDao : EkoObjectDao<SubChannelEntity>() {

    @Query("DELETE FROM SubChannelEntity")
    abstract override fun deleteAll()

    @Query("DELETE FROM SubChannelEntity where subChannelId = :subChanelId")
    abstract fun deleteById(subChanelId: String): Completable

    @Query("UPDATE SubChannelEntity SET markerHash = :hash WHERE subChannelId =:subChannelId")
    abstract fun updateMarkerHash(subChannelId: String, hash: Int)

    @Query("UPDATE SubChannelEntity SET userMarkerHash = :hash WHERE subChannelId =:subChannelId")
    abstract fun updateUserMarkerHash(subChannelId: String, hash: Int)

    @Query("UPDATE SubChannelEntity SET messagePreviewId = :messagePreviewId  WHERE subChannelId =:subChannelId")
    abstract fun updateMessagePreview(subChannelId: String, messagePreviewId: String)

    @Query("UPDATE SubChannelEntity SET latestMessageId = :messageId WHERE subChannelId =:subChannelId")
    abstract fun updateLatestMessage(subChannelId: String, messageId: String)

    @Query("UPDATE SubChannelEntity SET isDeleted=1 where subChannelId = :subChanelId")
    abstract fun softDeleteById(subChanelId: String) : Completable


    /**
     * A null isDeleted matches every row; true or false matches only rows with that flag. Emits
     * the single row with the most recent lastActivity.
     */
    @Query("""
        SELECT subchannel.* FROM SubChannelEntity AS subchannel  
        WHERE :isDeleted IS null OR :isDeleted = subchannel.isDeleted
        ORDER BY lastActivity DESC LIMIT 1 
    """)
    abstract fun getLatestSubChannelImpl(isDeleted: Boolean?, hash: Int, nonce: Int, now: DateTime): Flowable<SubChannelEntity>

    @Query("SELECT * FROM SubChannelEntity WHERE subChannelId = :subChanelId")
    abstract fun getSubChannel(subChanelId: String): Flowable<SubChannelEntity>

    /**
     * Setting displayAt to itself changes no data, but the UPDATE still marks the table as
     * changed, so Room re-queries its observers.
     */
    @Query("UPDATE subchannelentity SET displayAt = displayAt WHERE subChannelId = :subChannelId")
    abstract fun notifyChanges(subChannelId: String)

    /**
     * Only rows whose markerHash equals hash are touched, so sub-channels whose stored hash
     * differs trigger no refresh.
     */
    @Query("UPDATE subchannelentity SET displayAt = displayAt WHERE subChannelId IN (:subChannelIds) AND markerHash = :hash")
    abstract fun notifySubChannelsChanges(subChannelIds: List<String>, hash: Int)

    @Query("SELECT * FROM SubChannelEntity WHERE subChannelId = :id")
    abstract fun getByIdNowImpl(id: String): SubChannelEntity?

    override fun getByIdNow(id: String): SubChannelEntity? {
        return getByIdNowImpl(id)
    }

    @Query("update subchannelentity set lastActivity = :lastActivity where subChannelId = :subChannelId")
    abstract fun updateLastActivity(subChannelId: String, lastActivity: DateTime)

    /**
     * Emits an empty list when the sub-channel is absent, whereas getSubChannel emits nothing.
     */
    @Query("select * from subchannelentity where subChannelId = :subChanelId")
    abstract fun observeSubChanel(subChanelId: String): Flowable<List<SubChannelEntity>>

    fun getLatestSubChannel(isDeleted: Boolean?, hash: Int, nonce: Int, now: DateTime): Flowable<SubChannelEntity> {
        return getLatestSubChannelImpl(isDeleted, hash, nonce, now)
    }

}
