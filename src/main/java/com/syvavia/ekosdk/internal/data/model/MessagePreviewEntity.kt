/*
 * Room entity holding the latest message preview for a subchannel, keyed for EkoObject purposes by
 * the subchannel rather than by the preview. Equality and hashing are written by hand so that the
 * inherited createdAt and updatedAt also count, which a data class's generated methods would leave
 * out.
 */
package com.syvavia.ekosdk.internal.data.model

import androidx.room.Entity
import com.syvavia.ekosdk.EkoObject
import com.google.common.base.Objects
import com.google.gson.JsonObject
import org.joda.time.DateTime

@Entity
data class MessagePreviewEntity(
    val messagePreviewId: String,
    val dataType: String,
    val data: JsonObject?,
    val channelId: String,
    val subChannelId: String,
    var subChannelName: String? = null,
    var subChannelUpdatedAt: DateTime? = null,
    val creatorId: String,
    val isDeleted: Boolean,
    val segment: Int
) : EkoObject() {
    /**
     * Two previews for the same subchannel share this id even if their messagePreviewId values
     * differ.
     */
    override fun getId(): String = subChannelId

    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (other === this) {
            return true
        }
        if (other !is MessagePreviewEntity) {
            return false
        }

        // The comparison covers every constructor field plus createdAt and updatedAt from
        // EkoObject, so two previews differing only in updatedAt are unequal.
        return messagePreviewId == other.messagePreviewId
                && dataType == other.dataType
                && data == other.data
                && channelId == other.channelId
                && subChannelId == other.subChannelId
                && subChannelName == other.subChannelName
                && subChannelUpdatedAt == other.subChannelUpdatedAt
                && creatorId == other.creatorId
                && isDeleted == other.isDeleted
                && segment == other.segment
                && createdAt == other.createdAt
                && updatedAt == other.updatedAt
    }

    /**
     * Hashes the same twelve values that equals compares, so equal previews always produce the
     * same hash.
     */
    override fun hashCode(): Int = java.util.Objects.hash(
        this.messagePreviewId,
        this.dataType,
        this.data,
        this.channelId,
        this.subChannelId,
        this.subChannelName,
        this.subChannelUpdatedAt,
        this.creatorId,
        this.isDeleted,
        this.segment,
        this.createdAt,
        this.updatedAt
    )
}
