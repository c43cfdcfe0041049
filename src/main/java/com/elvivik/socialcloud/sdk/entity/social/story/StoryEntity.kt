package com.elvivik.socialcloud.sdk.entity.social.story

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionMap
import com.elvivik.socialcloud.sdk.model.social.story.AmityStory
import com.syvavia.ekosdk.EkoObject
import com.google.common.base.MoreObjects
import com.google.common.base.Objects
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.instabug.library.model.i

import java.util.Arrays

import org.elvivik.types.ObjectId
import org.joda.time.DateTime

@Entity
open class StoryEntity : EkoObject() {

    /**
     * Room primary key. Each new instance starts with "LOCAL" plus a fresh ObjectId hex string as
     * its key. Rows created on the device then get their own key before storyId is set.
     */
    @PrimaryKey
    var uniqueId: String = "LOCAL${ObjectId().toHexString()}"
    var storyId: String = i.g()
    var path: String = ""
    var dataType: String = ""
    var metadata: JsonObject? = null
    var reactions: AmityReactionMap = AmityReactionMap()
    var reactionCount: Int = 0
    var commentCount: Int = 0
    var flagCount: Int = 0
    var impression: Int = 0
    var reach: Int = 0
    var items: JsonArray? = null
    var storyExpiresAt: DateTime? = null
    var targetId: String = ""
    var targetType: String = ""
    var data: JsonObject? = null
    var creatorId: String = ""
    var isDeleted: Boolean = false
    /**
     * New entities start in the synced state, stored as the SYNCED api key string rather than the
     * enum.
     */
    var syncState: String = AmityStory.State.SYNCED.apiKey

    /**
     * The identity reported to EkoObject is the row key, not storyId.
     */
    override fun getId(): String {
        return uniqueId
    }

    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (other === this) {
            return true
        }
        // Equality covers every stored field except dataType and creatorId. Two entities that
        // differ only in those compare equal.
        return if (other !is StoryEntity) {
            false
        } else Objects.equal(storyId, other.storyId) && Objects.equal(uniqueId, other.uniqueId) && Objects.equal(
            path,
            other.path
        ) && Objects.equal(metadata, other.metadata) && Objects.equal(
            reactions,
            other.reactions
        ) && Objects.equal(reactionCount, other.reactionCount) && Objects.equal(
            commentCount,
            other.commentCount
        ) && Objects.equal(flagCount, other.flagCount) && Objects.equal(items, other.items) && Objects.equal(
            storyExpiresAt,
            other.storyExpiresAt
        ) && Objects.equal(isDeleted, other.isDeleted) && Objects.equal(
            targetType,
            other.targetType
        ) && Objects.equal(targetId, other.targetId) && Objects.equal(data, other.data) && Objects.equal(
            impression,
            other.impression
        ) && Objects.equal(reach, other.reach) && Objects.equal(syncState, other.syncState)
    }

    /**
     * Hashes exactly the fields equals compares, so equal entities hash alike. A field added to
     * one list must be added to the other.
     */
    override fun hashCode(): Int {
        return Arrays.hashCode(
            arrayOf<Any?>(
                storyId,
                uniqueId,
                path,
                metadata,
                reactions,
                reactionCount,
                commentCount,
                flagCount,
                items,
                storyExpiresAt,
                isDeleted,
                targetType,
                targetId,
                data,
                impression,
                reach,
                syncState
            )
        )
    }

    override fun internalToString(toStringHelper: MoreObjects.ToStringHelper?): String {
        toStringHelper?.let {
            it.c(storyId, "storyId")
            it.c(uniqueId, "uniqueId")
            it.c(path, "path")
            it.c(metadata, "metadata")
            it.c(reactions, "reactions")
            it.a(reactionCount, "reactionCount")
            it.a(commentCount, "commentCount")
            it.a(flagCount, "flagCount")
            it.c(items, "items")
            // storyExpiresAt is printed under the label "expiresAt", not its field name.
            it.c(storyExpiresAt, "expiresAt")
            it.add("isDeleted", isDeleted)
            it.c(targetType, "targetType")
            it.c(targetId, "targetId")
            it.c(data, "data")
            it.a(impression, "impression")
            it.a(reach, "reach")
            it.c(syncState, "syncState")
        }
        return super.internalToString(toStringHelper)
    }
}
