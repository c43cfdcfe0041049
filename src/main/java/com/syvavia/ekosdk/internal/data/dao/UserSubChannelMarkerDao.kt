/*
 * Room access to per-sub-channel user markers keyed by subChannelId. Rows also carry channelId, so
 * a channel's markers can be deleted together.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Query

import com.syvavia.ekosdk.internal.UserSubChannelMarkerEntity

import io.reactivex.rxjava3.core.Flowable

@Dao
internal abstract class UserSubChannelMarkerDao : EkoObjectDao<UserSubChannelMarkerEntity>() {

    @Query("DELETE FROM UserSubChannelMarkerEntity")
    abstract override fun deleteAll()

    /**
     * Emits nothing while the row is absent; getByIdNow returns null instead.
     */
    @Query("SELECT * FROM UserSubChannelMarkerEntity WHERE subChannelId = :subChannelId" )
    abstract fun getById(subChannelId: String) : Flowable<UserSubChannelMarkerEntity>

    @Query("SELECT * FROM UserSubChannelMarkerEntity WHERE subChannelId = :subChannelId" )
    abstract override fun getByIdNow(subChannelId: String) : UserSubChannelMarkerEntity?

    @Query("UPDATE UserSubChannelMarkerEntity SET readToSegmentId = :segment WHERE subChannelId =:subChannelId")
    abstract fun updateReadToSegment(subChannelId: String, segment: Int)

    @Query("DELETE FROM UserSubChannelMarkerEntity WHERE subChannelId = :subChannelId" )
    abstract fun deleteById(subChannelId: String)

    /**
     * Removes every marker of the channel in one statement, whatever its subChannelId.
     */
    @Query("DELETE FROM UserSubChannelMarkerEntity WHERE channelId = :channelId" )
    abstract fun deleteByChannelId(channelId: String)
}
