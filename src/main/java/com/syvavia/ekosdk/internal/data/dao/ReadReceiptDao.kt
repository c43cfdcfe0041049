/*
 * Room storage for read receipts, one row per subChannelId, tracking read, synced and known
 * segment numbers.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Query

import com.syvavia.ekosdk.internal.ReadReceiptEntity

import io.reactivex.rxjava3.core.Flowable

@Dao
internal abstract class ReadReceiptDao : EkoObjectDao<ReadReceiptEntity>() {
    @Query("DELETE FROM ReadReceiptEntity")
    abstract override fun deleteAll()

    @Query("SELECT * FROM ReadReceiptEntity WHERE subChannelId = :subChannelId" )
    abstract fun getById(subChannelId: String) : Flowable<ReadReceiptEntity>

    @Query("SELECT * FROM ReadReceiptEntity WHERE subChannelId = :subChannelId" )
    abstract override fun getByIdNow(subChannelId: String) : ReadReceiptEntity?

    @Query("DELETE FROM ReadReceiptEntity WHERE subChannelId = :subChannelId" )
    abstract fun deleteBySubChannelId(subChannelId: String)

    /**
     * Example: readLatestSegment 5 with readLatestSyncSegment 7 is returned, and so is sync 7 with
     * latestKnownSegment 6. Raising readLatestSegment to the sync value through
     * updateLatestSegment clears the first condition.
     */
    @Query("SELECT * FROM ReadReceiptEntity WHERE readLatestSegment < readLatestSyncSegment OR readLatestSyncSegment > latestKnownSegment" )
    abstract fun getUnsyncReadReceipts() : List<ReadReceiptEntity>

    /**
     * Writes only the sync column; the other segment columns are untouched.
     */
    @Query("UPDATE ReadReceiptEntity SET readLatestSyncSegment = :segment WHERE subChannelId = :subChannelId")
    abstract fun updateLatestSyncSegment(subChannelId: String, segment: Int)

    @Query("UPDATE ReadReceiptEntity SET readLatestSegment = :segment WHERE subChannelId = :subChannelId")
    abstract fun updateLatestSegment(subChannelId: String, segment: Int)
}
