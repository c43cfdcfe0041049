/*
 * Deletes the tag rows of one message whose value is not in the given array; an empty array
 * removes every tag of that message.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Query

import com.syvavia.ekosdk.internal.data.model.EkoMessageTag

@Dao
internal abstract class EkoMessageTagDao : EkoTagDao<EkoMessageTag>() {

    @Query(
        "DELETE FROM `messageTag` " +
                "WHERE messageId = :messageId " +
                "AND value NOT IN (:tags)"
    )
    abstract override fun retainAll(messageId: String, tags: Array<String>)
}
