package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Query

import com.syvavia.ekosdk.internal.data.model.EkoMessageFlag

@Dao
internal abstract class EkoMessageFlagDao : EkoObjectDao<EkoMessageFlag>() {

    /**
     * Base-class lookups by id resolve through the messageId column; null when no flag is cached.
     */
    override fun getByIdNow(id: String): EkoMessageFlag? {
        return getByIdNowImpl(id)
    }

    @Query("SELECT * FROM message_flag WHERE messageId = :messageId LIMIT 1")
    abstract fun getByIdNowImpl(messageId: String): EkoMessageFlag?

    @Query("DELETE FROM message_flag")
    abstract override fun deleteAll()
}
