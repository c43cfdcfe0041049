package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Query
import com.syvavia.ekosdk.internal.data.model.EkoChannelTag

@Dao
internal abstract class EkoChannelTagDao : EkoTagDao<EkoChannelTag>() {

    @Query("DELETE FROM EkoChannelTag WHERE channelId = :channelId AND tag NOT IN (:tags)")
    abstract override fun retainAll(channelId: String, tags: Array<String>)
}
