/*
 * Holds the story state of one target as a Room row: when its latest story expires, when the
 * latest seen story expires, whether unseen stories remain, and local copies of those times plus a
 * sorting date. getId reports uniqueId as the key, but equals and hashCode leave it out. So two
 * rows with different keys and identical other fields count as equal. internalToString prints only
 * targetId, targetType and the first three timestamps.
 */
package com.elvivik.socialcloud.sdk.entity.social.story

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.syvavia.ekosdk.EkoObject
import com.google.common.base.MoreObjects
import com.google.common.base.Objects
import org.bson.types.ObjectId

import java.util.Arrays

import org.joda.time.DateTime

@Entity
class StoryTargetEntity : EkoObject() {

    @PrimaryKey
    var uniqueId: String = ObjectId.get().toHexString()
    var targetId: String = ObjectId.get().toHexString()
    /**
     * New instances start with the literal "unknown" until a caller sets the type.
     */
    var targetType: String = "unknown"
    var lastStoryExpiresAt: DateTime? = null
    var lastStorySeenExpiresAt: DateTime? = null
    /**
     * Defaults to the construction time, while every other date field starts as null.
     */
    var targetUpdatedAt: DateTime = DateTime()
    var hasUnseen   : Boolean = false
    var localSortingDate: DateTime? = null
    // Local
    var localLastStoryExpiresAt: DateTime? = null
    var localLastStorySeenExpiresAt: DateTime? = null

    override fun getId(): String {
        return uniqueId
    }

    /**
     * Returns false for null or for anything that is not a StoryTargetEntity, and true for the
     * same reference. Otherwise it compares nine fields with Objects.equal, where two nulls match.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (other === this) {
            return true
        }
        return if (other !is StoryTargetEntity) {
            false
        } else Objects.equal(
            targetId,
            other.targetId
        ) && Objects.equal(targetType, other.targetType) && Objects.equal(
            lastStoryExpiresAt,
            other.lastStoryExpiresAt
        ) && Objects.equal(
            lastStorySeenExpiresAt,
            other.lastStorySeenExpiresAt
        ) && Objects.equal(
            targetUpdatedAt,
            other.targetUpdatedAt
        ) && Objects.equal(hasUnseen, other.hasUnseen) && Objects.equal(
                localSortingDate,
                other.localSortingDate
            ) && Objects.equal(localLastStoryExpiresAt, other.localLastStoryExpiresAt) && Objects.equal(
            localLastStorySeenExpiresAt,
            other.localLastStorySeenExpiresAt
        )
    }

    override fun hashCode(): Int {
        // Uses the same nine fields as equals, so instances that compare equal also hash alike.
        return Arrays.hashCode(
            arrayOf<Any?>(
                targetId,
                targetType,
                lastStoryExpiresAt,
                lastStorySeenExpiresAt,
                targetUpdatedAt,
                hasUnseen,
                localSortingDate,
                localLastStoryExpiresAt,
                localLastStorySeenExpiresAt
            )
        )
    }

    override fun internalToString(toStringHelper: MoreObjects.ToStringHelper?): String {
        // hasUnseen, localSortingDate and the two local dates are not printed, and a null helper
        // skips every addition.
        toStringHelper?.let {
            it.add("targetId", targetId)
            it.add("targetType", targetType)
            it.add("lastStoryExpiresAt", lastStoryExpiresAt)
            it.add("lastStorySeenExpiresAt", lastStorySeenExpiresAt)
            it.add("targetUpdatedAt", targetUpdatedAt)
        }
        return super.internalToString(toStringHelper)
    }
}
