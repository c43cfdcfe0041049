/*
 * Holds one story as a Room row, with its target, counters, reaction map, JSON payloads, expiry
 * time and sync state. The row is keyed by uniqueId, while storyId is a separate identifier, and
 * getId reports the key. equals, hashCode and internalToString each use the same set of fields, so
 * two instances match only when every field in that set matches. dataType and creatorId are not in
 * that set.
 */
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

import java.util.Arrays

import org.bson.types.ObjectId
import org.joda.time.DateTime

@Entity
open class StoryEntity : EkoObject() {

    /**
     * Defaults to "LOCAL" plus a newly generated ObjectId hex string, so each new instance gets
     * its own key with the LOCAL prefix until a caller assigns one.
     */
    @PrimaryKey
    var uniqueId: String = "LOCAL${ObjectId().toHexString()}"
    /**
     * Generated separately from uniqueId, so a fresh instance carries two different hex ids.
     */
    var storyId: String = ObjectId.get().toHexString()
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
     * Kept as the state's apiKey string, and new instances begin with the SYNCED key.
     */
    var syncState: String = AmityStory.State.SYNCED.apiKey

    override fun getId(): String {
        return uniqueId
    }

    /**
     * Returns false for null or for anything that is not a StoryEntity, and true for the same
     * reference. Otherwise it compares field by field with Objects.equal, which treats two nulls
     * as equal. Two instances built with default values differ, because each draws its own
     * uniqueId and storyId.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (other === this) {
            return true
        }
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

    override fun hashCode(): Int {
        // Hashes exactly the fields that equals compares, packed into one array, so equal
        // instances give equal hashes.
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
            it.add("storyId", storyId)
            it.add("uniqueId", uniqueId)
            it.add("path", path)
            it.add("metadata", metadata)
            it.add("reactions", reactions)
            it.add("reactionCount", reactionCount)
            it.add("commentCount", commentCount)
            it.add("flagCount", flagCount)
            it.add("items", items)
            // storyExpiresAt is printed under the label expiresAt.
            it.add("expiresAt", storyExpiresAt)
            it.add("isDeleted", isDeleted)
            it.add("targetType", targetType)
            it.add("targetId", targetId)
            it.add("data", data)
            it.add("impression", impression)
            it.add("reach", reach)
            it.add("syncState", syncState)
        }
        // A null helper skips all the field additions and is passed on unchanged.
        return super.internalToString(toStringHelper)
    }
}
