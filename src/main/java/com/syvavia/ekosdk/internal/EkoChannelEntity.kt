/*
 * Room entity describing a chat channel, with value equality over most of its stored fields.
 * equals, hashCode and internalToString each walk their own field list, so a new field joins none
 * of them until it is listed in each. hashCode uses exactly the fields equals compares, which
 * keeps equal channels in the same hash bucket.
 */
package com.syvavia.ekosdk.internal

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.elvivik.socialcloud.sdk.model.core.tag.AmityTags
import com.syvavia.ekosdk.EkoObject
import com.syvavia.ekosdk.TaggedEkoObject
import com.google.common.base.MoreObjects
import com.google.gson.JsonObject
import org.bson.types.ObjectId

import java.util.Arrays

import org.joda.time.DateTime

@Entity
open class EkoChannelEntity : EkoObject(), TaggedEkoObject {

    @PrimaryKey
    var channelId: String = ObjectId.get().toHexString()
    var internalChannelId: String = ""
    var channelType: String = "community"
    var displayName: String = ""
    var avatarFileId: String? = null
    var messagePreviewId: String? = null
    var metadata: JsonObject? = null
    override var tags: AmityTags = AmityTags()
    var memberCount: Int = 0
    var moderatorMemberCount: Int = 1
    var messageCount: Int = 0
    var isRateLimited: Boolean = false
    var isMuted: Boolean = false
    var isDeleted: Boolean = false
    var isPublic: Boolean = true
    /**
     * Defaults to the moment the object is constructed.
     */
    var lastActivity: DateTime = DateTime()

    /**
     * Neither this nor messagePreviewId is read by equals or hashCode, so channels that differ
     * only in them compare equal.
     */
    var channelMarkerHash: Int = 0

    /**
     * Compared in equals and hashed, but left out of internalToString.
     */
    var path: String = ""

    /**
     * After the type check, other is smart-cast to EkoChannelEntity. createdAt and updatedAt are
     * inherited from EkoObject and are compared too.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }

        if (other !is EkoChannelEntity) {
            return false
        }

        if (other === this) {
            return true
        }

        return channelId == other.channelId
                && internalChannelId == other.internalChannelId
                && path == other.path
                && channelType == other.channelType
                && displayName == other.displayName
                && avatarFileId == other.avatarFileId
                && metadata == other.metadata
                && tags == other.tags
                && memberCount == other.memberCount
                && moderatorMemberCount == other.moderatorMemberCount
                && messageCount == other.messageCount
                && isRateLimited == other.isRateLimited
                && isMuted == other.isMuted
                && isDeleted == other.isDeleted
                && isPublic == other.isPublic
                && lastActivity == other.lastActivity
                && createdAt == other.createdAt
                && updatedAt == other.updatedAt
    }

    override fun hashCode(): Int {
        // Boxes each value into an array and combines their hashes in order, so identical values
        // in the same positions give the same hash.
        return Arrays.hashCode(arrayOf<Any?>(
                channelId,
                internalChannelId,
                path,
                channelType,
                displayName,
                avatarFileId,
                metadata,
                tags,
                memberCount,
                moderatorMemberCount,
                messageCount,
                isRateLimited,
                isMuted,
                isDeleted,
                isPublic,
                lastActivity,
                createdAt,
                updatedAt
        ))
    }

    override fun getId(): String {
        return channelId
    }

    override fun internalToString(toStringHelper: MoreObjects.ToStringHelper?): String {
        // With a null helper the apply block is skipped, and the call still goes to super with
        // null.
        toStringHelper?.apply {
            add("channelId", channelId)
            add("internalChannelId", internalChannelId)
            add("channelType", channelType)
            add("displayName", displayName)
            add("avatarFileId", avatarFileId)
            add("metadata", metadata)
            add("tags", tags)
            add("memberCount", memberCount)
            add("moderatorMemberCount", moderatorMemberCount)
            add("messageCount", messageCount)
            add("isRateLimited", isRateLimited)
            add("isMuted", isMuted)
            add("isDeleted", isDeleted)
            add("isPublic", isPublic)
            add("lastActivity", lastActivity)
            add("createdAt", createdAt)
            add("updatedAt", updatedAt)
        }
        return super.internalToString(toStringHelper)
    }
}
