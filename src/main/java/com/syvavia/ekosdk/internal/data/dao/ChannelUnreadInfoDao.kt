package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Query
import com.elvivik.socialcloud.sdk.model.core.unread.Unread
import com.syvavia.ekosdk.internal.ChannelUnreadInfoEntity
import io.reactivex.rxjava3.core.Flowable

@Dao
internal abstract class ChannelUnreadInfoDao : EkoObjectDao<ChannelUnreadInfoEntity>() {
    @Query("SELECT * FROM ChannelUnreadInfoEntity WHERE channelId = :channelId")
    abstract fun getById(channelId: String): Flowable<ChannelUnreadInfoEntity>

    @Query("SELECT sum(unreadCount) unreadCount, sum(unreadCountSync) unreadCountSync, sum(unreadMentionCount) unreadMentionCount, sum(unreadMentionCountSync) unreadMentionCountSync FROM ChannelUnreadInfoEntity")
    abstract fun getTotalChannelsUnreadInfo(): Flowable<Unread>

    @Query("DELETE FROM ChannelUnreadInfoEntity WHERE channelId = :channelId")
    abstract fun deleteById(channelId: String)

    @Query("DELETE FROM ChannelUnreadInfoEntity")
    abstract override fun deleteAll()

    @Query("SELECT * FROM ChannelUnreadInfoEntity WHERE channelId = :channelId")
    abstract fun getByChannelIdNow(channelId: String): ChannelUnreadInfoEntity?

}
