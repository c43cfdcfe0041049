/*
 * Room access to user markers: one row observed, and deletion by userId or of all rows.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Query

import com.syvavia.ekosdk.internal.UserMarkerEntity

import io.reactivex.rxjava3.core.Flowable

@Dao
internal abstract class UserMarkerDao : EkoObjectDao<UserMarkerEntity>() {

    @Query("DELETE FROM UserMarkerEntity")
    abstract override fun deleteAll()

    /**
     * Without ORDER BY, which row is emitted is unspecified if several exist.
     */
    @Query("SELECT * FROM UserMarkerEntity LIMIT 1" )
    abstract fun get() : Flowable<UserMarkerEntity>

    @Query("DELETE FROM UserMarkerEntity WHERE userId = :userId" )
    abstract fun deleteById(userId: String)
}
