/*
 * Stores a feed as a Room row keyed by feedId, together with its type, target and post count.
 * Equality and hashing cover all five fields, so the same feed id with a different postCount is a
 * different value.
 */
package com.syvavia.ekosdk.internal.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.syvavia.ekosdk.EkoObject
import com.google.common.base.MoreObjects
import org.bson.types.ObjectId

import java.util.Arrays

@Entity
open class FeedEntity : EkoObject() {
    /**
     * Primary key; each new instance starts with a fresh ObjectId hex string until a stored id
     * replaces it.
     */
    @PrimaryKey
    var feedId: String = ObjectId.get().toHexString()

    var feedType: String? = null
    var targetId: String? = null
    var targetType: String? = null
    /**
     * Plain Int starting at 0; arrayOf boxes it in hashCode.
     */
    var postCount = 0

    override fun getId(): String {
        return feedId
    }

    override fun internalToString(helper: MoreObjects.ToStringHelper?): String {
        helper?.apply {
            add("feedId", feedId)
            add("feedType", feedType)
            add("targetId", targetId)
            add("targetType", targetType)
            add("postCount", postCount)
        }
        return super.internalToString(helper)
    }

    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (other === this) {
            return true
        }
        val otherFeed = if (other is FeedEntity) other else null
        return otherFeed != null
                && feedId == otherFeed.feedId
                && feedType == otherFeed.feedType
                && targetId == otherFeed.targetId
                && targetType == otherFeed.targetType
                && postCount == otherFeed.postCount
    }

    /**
     * Covers the same five fields as equals, in the same order.
     */
    override fun hashCode(): Int {
        return Arrays.hashCode(arrayOf(feedId, feedType, targetId, targetType, postCount))
    }
}
