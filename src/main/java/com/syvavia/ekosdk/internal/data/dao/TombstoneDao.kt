/*
 * Room access to tombstone rows, looked up by object id and model type together.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Query

import com.syvavia.ekosdk.internal.entity.TombstoneEntity

import org.joda.time.Duration

@Dao
internal abstract class TombstoneDao : EkoObjectDao<TombstoneEntity>() {

    @Query("DELETE FROM tombstoneentity")
    abstract override fun deleteAll()

    /**
     * Overrides the base expiration with a fixed three-minute duration for tombstone rows.
     */
    override fun getExpiration(): Duration {
        return Duration.standardMinutes(3)
    }

    /*
    Get Tombstone row so from the result can access the eko object data
    */
    @Query("SELECT * FROM tombstoneentity WHERE objectId = :objectId AND tombstoneModelType = :tombstoneModelType")
    abstract fun getTombstone(objectId: String, tombstoneModelType: String): TombstoneEntity?
}
