/*
 * Room DAO for per-message marker rows holding read and delivered counts. The two bulk updates add
 * a count to every marker in a sub-channel created at or before a given time. One event therefore
 * raises that message's marker and all earlier ones.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Query

import com.syvavia.ekosdk.internal.MessageMarkerEntity

import io.reactivex.rxjava3.core.Flowable

import org.joda.time.DateTime

@Dao
internal abstract class MessageMarkerDao : EkoObjectDao<MessageMarkerEntity>() {

    @Query("DELETE FROM messageMarker")
    abstract override fun deleteAll()

    @Query("SELECT * FROM messageMarker WHERE id = :messageId")
    abstract fun getById(messageId: String): Flowable<MessageMarkerEntity>

    @Query("SELECT * FROM messageMarker WHERE id = :messageId")
    abstract fun getByIdNowImpl(messageId: String): MessageMarkerEntity?

    @Query("DELETE FROM messageMarker WHERE id = :messageId")
    abstract fun deleteById(messageId: String)

    /**
     * Example: markers at times 1, 2 and 3 with createdAt 2 and readCout 1 leave the first two one
     * higher and the third unchanged; a negative count lowers them.
     */
    @Query(
        """
        UPDATE messageMarker 
        SET messageReadCounts = messageReadCounts + :readCout
        WHERE channelId = :subChannelId AND createdAt <= :createdAt
    """
    )
    abstract fun updatePreviousMarkersReadCount(
        subChannelId: String,
        readCout: Int,
        createdAt: DateTime
    )

    @Query(
        """
        UPDATE messageMarker 
        SET messageDeliveredCounts = messageDeliveredCounts + :deliveredCount
        WHERE channelId = :subChannelId AND createdAt <= :createdAt
    """
    )
    abstract fun updatePreviousMarkersDeliveredCount(
        subChannelId: String,
        deliveredCount: Int,
        createdAt: DateTime
    )
}
