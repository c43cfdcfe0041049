/*
 * Room access to cached message previews, one table queried either by preview id or by sub-channel
 * id. Reads come in two forms: Flowable queries that re-emit when the table changes, and
 * synchronous queries that return null when no row matches. The overridden getByIdNow and
 * getByIdsNow match on subChannelId, not messagePreviewId, so the inherited lookups treat a
 * sub-channel id as a preview's identity.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Query

import com.syvavia.ekosdk.internal.data.model.MessagePreviewEntity

import io.reactivex.rxjava3.core.Flowable

import org.joda.time.DateTime

@Dao
internal abstract class MessagePreviewDao : EkoObjectDao<MessagePreviewEntity>() {

    @Query("SELECT * FROM MessagePreviewEntity WHERE messagePreviewId = :messagePreviewId")
    abstract fun getById(messagePreviewId: String): Flowable<MessagePreviewEntity>

    @Query("SELECT * FROM MessagePreviewEntity WHERE messagePreviewId = :messagePreviewId")
    abstract fun getByIdMessageIdNow(messagePreviewId: String): MessagePreviewEntity?

    @Query("SELECT * FROM MessagePreviewEntity WHERE subChannelId = :channelId ORDER BY createdAt DESC LIMIT 1")
    abstract fun getByChannelId(channelId: String): MessagePreviewEntity?

    @Query("DELETE FROM MessagePreviewEntity WHERE messagePreviewId = :messagePreviewId")
    abstract fun deleteById(messagePreviewId: String)

    @Query("DELETE FROM MessagePreviewEntity WHERE isDeleted")
    abstract fun clearDeletedMessagePreviews()

    @Query("DELETE FROM MessagePreviewEntity")
    abstract override fun deleteAll()

    /**
     * Stores the sub-channel's name and update time on every preview of the sub-channel; each
     * preview keeps its own createdAt.
     */
    @Query("UPDATE MessagePreviewEntity SET subChannelUpdatedAt = :subChannelUpdatedAt, subChannelName = :subChannelName WHERE subChannelId = :subChannelId")
    abstract fun updateSubChannelInfo(subChannelId: String, subChannelName: String, subChannelUpdatedAt: DateTime)

    /**
     * Matches on subChannelId. If a sub-channel has several previews, more than one row can match,
     * but Room returns only the first.
     */
    @Query("SELECT * FROM MessagePreviewEntity WHERE subChannelId =:subChannelId")
    abstract override fun getByIdNow(subChannelId: String): MessagePreviewEntity?

    @Query("SELECT * FROM MessagePreviewEntity WHERE subChannelId IN(:subChannelIds)")
    abstract override fun getByIdsNow(subChannelIds: List<String>): List<MessagePreviewEntity>
}
