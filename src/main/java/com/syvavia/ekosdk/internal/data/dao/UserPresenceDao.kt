/*
 * Room access to cached user presence: a synchronous lookup by userId that returns null when
 * absent, and clearing the table.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Query

import com.syvavia.ekosdk.internal.entity.UserPresenceEntity

@Dao
internal abstract class UserPresenceDao : EkoObjectDao<UserPresenceEntity>() {

    @Query("SELECT * FROM UserPresenceEntity WHERE userId = :userId LIMIT 1")
    abstract fun getByUserIdNow(userId: String): UserPresenceEntity?

    @Query("DELETE FROM UserPresenceEntity")
    abstract override fun deleteAll()
}
