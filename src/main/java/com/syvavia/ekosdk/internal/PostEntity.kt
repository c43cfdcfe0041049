/*
 * Holds one post as a Room table row, with postId as the primary key and the other fields carrying
 * the post's author, target, counters, payload and child post ids as plain values. Equality,
 * hashing and the debug string all walk the same set of declared fields, so all three methods must
 * change together whenever a field is added or removed. Nullable fields such as parentPostId,
 * sharedUserId, metadata, data and editedAt are handled by Guava's null-aware comparison and by
 * Arrays.hashCode, which counts a null as zero.
 */
package com.syvavia.ekosdk.internal

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionMap
import com.elvivik.socialcloud.sdk.model.social.feed.AmityFeedType
import com.syvavia.ekosdk.EkoObject
import com.syvavia.ekosdk.internal.api.dto.EkoMentioneesDto
import com.google.common.base.MoreObjects
import com.google.common.base.Objects
import com.google.gson.JsonObject
import org.bson.types.ObjectId
import java.util.Arrays
import org.joda.time.DateTime

@Entity
internal open class PostEntity : EkoObject() {

    /**
     * Each new instance gets a freshly generated ObjectId hex string, so two default-built
     * entities never share a key unless one is overwritten.
     */
    @PrimaryKey
    var postId: String = ObjectId.get().toHexString()
    var mid: String = ""
    var path: String = ""

    var parentPostId: String? = null

    var postedUserId: String = ""

    var sharedUserId: String? = null
    var metadata: JsonObject? = null
    var sharedCount: Int = 0

    var reactions: AmityReactionMap = AmityReactionMap()
    var reactionCount: Int = 0
    var commentCount: Int = 0
    var flagCount: Int = 0
    var editedAt: DateTime? = null
    var isDeleted: Boolean = false
    var targetType: String = ""
    var targetId: String = ""
    var data: JsonObject? = null

    var postDataType: String = ""
    var childPostIds: List<String> = emptyList()
    /**
     * Stored as the feed type's API key string rather than as the enum, with the published feed as
     * the default.
     */
    var feedType: String = AmityFeedType.PUBLISHED.apiKey
    var mentionees: List<EkoMentioneesDto> = emptyList()
    var impression: Int = 0
    var reach: Int = 0
    /**
     * Exposes postId as the identifier EkoObject asks for.
     */
    override fun getId(): String = postId

    /**
     * A null argument is unequal and the same reference is equal before any field is read.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (other === this) {
            return true
        }
        // Compares every field declared in this class, including counters and lists; inherited
        // fields such as createdAt and updatedAt take no part, so two posts that differ only there
        // count as equal.
        return other is PostEntity && Objects.equal(
            postId,
            other.postId
        ) && Objects.equal(mid, other.mid) && Objects.equal(path, other.path) && Objects.equal(
            parentPostId,
            other.parentPostId
        ) && Objects.equal(
            postedUserId,
            other.postedUserId
        ) && Objects.equal(sharedUserId, other.sharedUserId) && Objects.equal(
            metadata,
            other.metadata
        ) && Objects.equal(
            sharedCount,
            other.sharedCount
        ) && Objects.equal(reactions, other.reactions) && Objects.equal(
            reactionCount,
            other.reactionCount
        ) && Objects.equal(
            commentCount,
            other.commentCount
        ) && Objects.equal(flagCount, other.flagCount) && Objects.equal(
            editedAt,
            other.editedAt
        ) && Objects.equal(isDeleted, other.isDeleted) && Objects.equal(
            targetType,
            other.targetType
        ) && Objects.equal(targetId, other.targetId) && Objects.equal(data, other.data)
                && Objects.equal(childPostIds, other.childPostIds)
                && Objects.equal(feedType, other.feedType)
                && Objects.equal(mentionees, other.mentionees)
                && Objects.equal(impression, other.impression)
                && Objects.equal(reach, other.reach)

    }

    /**
     * Hashes the same fields in the same order that equals compares, so equal posts give equal
     * hashes; Int and Boolean values are boxed into the array, and list fields add their
     * element-based hash.
     */
    override fun hashCode(): Int {
        return Arrays.hashCode(
            arrayOf(
                postId,
                mid,
                path,
                parentPostId,
                postedUserId,
                sharedUserId,
                metadata,
                sharedCount,
                reactions,
                reactionCount,
                commentCount,
                flagCount,
                editedAt,
                isDeleted,
                targetType,
                targetId,
                data,
                childPostIds,
                feedType,
                mentionees,
                impression,
                reach
            )
        )
    }

    /**
     * Adds every field to the helper only when one is given; with a null helper nothing is added
     * here and the result comes wholly from EkoObject.
     */
    override fun internalToString(toStringHelper: MoreObjects.ToStringHelper?): String {
        if (toStringHelper != null) {
            toStringHelper.add("postId", postId)
            toStringHelper.add("mid", mid)
            toStringHelper.add("path", path)
            toStringHelper.add("parentPostId", parentPostId)
            toStringHelper.add("postedUserId", postedUserId)
            toStringHelper.add("sharedUserId", sharedUserId)
            toStringHelper.add("metadata", metadata)
            toStringHelper.add("sharedCount", sharedCount)
            toStringHelper.add("reactions", reactions)
            toStringHelper.add("reactionCount", reactionCount)
            toStringHelper.add("commentCount", commentCount)
            toStringHelper.add("flagCount", flagCount)
            toStringHelper.add("editedAt", editedAt)
            toStringHelper.add("isDeleted", isDeleted)
            toStringHelper.add("targetType", targetType)
            toStringHelper.add("targetId", targetId)
            toStringHelper.add("data", data)
            toStringHelper.add("childPostIds", childPostIds)
            toStringHelper.add("feedType", feedType)
            toStringHelper.add("mentionees", mentionees)
            toStringHelper.add("impression", impression)
            toStringHelper.add("reach", reach)
        }
        // The string itself is produced by the base implementation, after the fields above are on
        // the helper.
        return super.internalToString(toStringHelper)
    }
}
