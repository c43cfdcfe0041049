/*
 * Room access to per-sub-channel unread info rows. The rows also carry a channelId, so they can be
 * read or removed for a whole channel. Channel-wide deletion comes in two strengths: only rows
 * flagged isFromCache, or every row of the channel.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Query

import com.syvavia.ekosdk.internal.SubChannelUnreadInfoEntity

import io.reactivex.rxjava3.core.Flowable

@Dao
internal abstract class SubChannelUnreadInfoDao : EkoObjectDao<SubChannelUnreadInfoEntity>() {

    @Query("DELETE FROM SubChannelUnreadInfoEntity")
    abstract override fun deleteAll()

    @Query("SELECT * FROM SubChannelUnreadInfoEntity WHERE subChannelId = :subChannelId" )
    abstract fun getById(subChannelId: String) : Flowable<SubChannelUnreadInfoEntity>

    @Query("SELECT * FROM SubChannelUnreadInfoEntity WHERE subChannelId = :subChannelId" )
    abstract override fun getByIdNow(subChannelId: String) : SubChannelUnreadInfoEntity?

    @Query("SELECT * FROM SubChannelUnreadInfoEntity WHERE channelId = :channelId" )
    abstract fun getByChannelIdNow(channelId: String) : List<SubChannelUnreadInfoEntity>

    /**
     * Returns the subset of the given ids whose rows are flagged deleted; ids with no row are
     * simply absent from the result.
     */
    @Query("SELECT subChannelId FROM SubChannelUnreadInfoEntity WHERE subChannelId IN (:subChannelIds) AND isDeleted" )
    abstract fun getDeletedIds(subChannelIds: List<String>) : List<String>

    @Query("DELETE FROM SubChannelUnreadInfoEntity WHERE subChannelId = :subChannelId" )
    abstract fun deleteById(subChannelId: String)

    /**
     * Rows with isFromCache false stay.
     */
    @Query("DELETE FROM SubChannelUnreadInfoEntity WHERE channelId = :channelId and isFromCache" )
    abstract fun deleteCacheByChannelId(channelId: String)

    @Query("DELETE FROM SubChannelUnreadInfoEntity WHERE channelId = :channelId" )
    abstract fun deleteByChannelId(channelId: String)
}
