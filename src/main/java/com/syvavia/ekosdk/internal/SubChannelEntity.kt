/*
 * Describes one sub-channel as a Room row keyed by subChannelId, carrying its parent channel ids,
 * creator, message counters and activity times. It is declared public rather than internal.
 * equals, hashCode and internalToString cover the same sixteen values in the same order, including
 * the inherited createdAt and updatedAt.
 */
package com.syvavia.ekosdk.internal

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.syvavia.ekosdk.EkoObject
import com.google.common.base.MoreObjects
import com.google.common.base.Objects
import org.bson.types.ObjectId
import java.util.Arrays
import org.joda.time.DateTime

@Entity
open class SubChannelEntity : EkoObject() {
    /**
     * Defaults to a fresh ObjectId hex string, so each new instance starts with its own key.
     */
    @PrimaryKey
    var subChannelId: String = ObjectId.get().toHexString()
    var channelId: String = ""
    var channelPublicId: String = ""
    var networkId: String = ""
    /**
     * New instances are typed as community unless this is set.
     */
    var channelType: String = "community"
    var name: String = ""

    var latestMessageId: String = ""

    /**
     * Both DateTime defaults take the current time when the object is built, so two fresh
     * instances made moments apart already differ in equality. Joda's equals also compares the
     * zone, so the same instant in two zones is unequal.
     */
    var lastActivity: DateTime = DateTime()
    var creatorId: String = ""
    var creatorPublicId: String = ""
    var path: String = ""
    var editedAt: DateTime = DateTime()
    var messageCount: Int = 0
    /**
     * Nullable; this field and the two marker hashes below are not part of equals, hashCode or the
     * debug string, so changing only them leaves an entity equal to its previous copy.
     */
    var messagePreviewId: String? = null

    var isDeleted: Boolean = false
    var subChannelMarkerHash: Int = 0
    var userSubChannelMarkerHash: Int = 0

    override fun getId(): String = subChannelId

    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (other === this) {
            return true
        }
        // Compares field by field with null-aware checks; an instance of any subclass also passes
        // the type check.
        return other is SubChannelEntity
                && Objects.equal(subChannelId, other.subChannelId)
                && Objects.equal(channelId, other.channelId)
                && Objects.equal(channelPublicId, other.channelPublicId)
                && Objects.equal(networkId, other.networkId)
                && Objects.equal(channelType, other.channelType)
                && Objects.equal(name, other.name)
                && Objects.equal(messageCount, other.messageCount)
                && Objects.equal(isDeleted, other.isDeleted)
                && Objects.equal(latestMessageId, other.latestMessageId)
                && Objects.equal(lastActivity, other.lastActivity)
                && Objects.equal(creatorId, other.creatorId)
                && Objects.equal(creatorPublicId, other.creatorPublicId)
                && Objects.equal(path, other.path)
                && Objects.equal(editedAt, other.editedAt)
                && Objects.equal(createdAt, other.createdAt)
                && Objects.equal(updatedAt, other.updatedAt)
    }

    /**
     * Uses Arrays.hashCode over the fields that equals compares, so equal entities hash alike.
     */
    override fun hashCode(): Int {
        return Arrays.hashCode(
            arrayOf(
                subChannelId,
                channelId,
                channelPublicId,
                networkId,
                channelType,
                name,
                messageCount,
                isDeleted,
                latestMessageId,
                lastActivity,
                creatorId,
                creatorPublicId,
                path,
                editedAt,
                createdAt,
                updatedAt
            )
        )
    }

    /**
     * Fields are added only when a helper is given; in either case the returned string comes from
     * the base class.
     */
    override fun internalToString(toStringHelper: MoreObjects.ToStringHelper?): String {
        if (toStringHelper != null) {
            toStringHelper.add("subChannelId", subChannelId)
            toStringHelper.add("channelId", channelId)
            toStringHelper.add("channelPublicId", channelPublicId)
            toStringHelper.add("networkId", networkId)
            toStringHelper.add("channelType", channelType)
            toStringHelper.add("name", name)
            toStringHelper.add("messageCount", messageCount)
            toStringHelper.add("isDeleted", isDeleted)
            toStringHelper.add("latestMessageId", latestMessageId)
            toStringHelper.add("lastActivity", lastActivity)
            toStringHelper.add("creatorId", creatorId)
            toStringHelper.add("creatorPublicId", creatorPublicId)
            toStringHelper.add("path", path)
            toStringHelper.add("editedAt", editedAt)
            toStringHelper.add("createdAt", createdAt)
            toStringHelper.add("updatedAt", updatedAt)
        }
        return super.internalToString(toStringHelper)
    }
}
