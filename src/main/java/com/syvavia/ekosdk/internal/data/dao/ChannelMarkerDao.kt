package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Query
import com.syvavia.ekosdk.internal.ChannelMarkerEntity
import io.reactivex.rxjava3.core.Flowable

@Dao
internal abstract class ChannelMarkerDao : EkoObjectDao<ChannelMarkerEntity>() {
    @Query("SELECT * FROM ChannelMarkerEntity WHERE channelId = :channelId")
    abstract fun getById(channelId: String): Flowable<ChannelMarkerEntity>

    @Query("SELECT * FROM ChannelMarkerEntity WHERE channelId = :channelId")
    abstract fun getByChannelIdNow(channelId: String): ChannelMarkerEntity?

    @Query("DELETE FROM ChannelMarkerEntity WHERE channelId = :channelId")
    abstract fun deleteById(channelId: String)

    @Query("DELETE FROM ChannelMarkerEntity")
    abstract override fun deleteAll()

}
