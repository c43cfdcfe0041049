/*
 * Room access to sub-channel markers keyed by subChannelId: an observing Flowable lookup, a
 * synchronous nullable lookup, and deletion by id or of all rows.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Query

import com.syvavia.ekosdk.internal.SubChannelMarkerEntity

import io.reactivex.rxjava3.core.Flowable

@Dao
internal abstract class SubChannelMarkerDao : EkoObjectDao<SubChannelMarkerEntity>() {

    @Query("DELETE FROM SubChannelMarkerEntity")
    abstract override fun deleteAll()

    /**
     * Room emits nothing here while no row has this subChannelId.
     */
    @Query("SELECT * FROM SubChannelMarkerEntity WHERE subChannelId = :subChannelId" )
    abstract fun getById(subChannelId: String) : Flowable<SubChannelMarkerEntity>

    @Query("SELECT * FROM SubChannelMarkerEntity WHERE subChannelId = :subChannelId" )
    abstract override fun getByIdNow(subChannelId: String) : SubChannelMarkerEntity?

    @Query("DELETE FROM SubChannelMarkerEntity WHERE subChannelId = :subChannelId" )
    abstract fun deleteById(subChannelId: String)
}
