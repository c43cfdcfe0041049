/*
 * Stores a post's place in a global listing as a Room row keyed by postId, holding its page number
 * and rank. Equality and hashing use all three fields.
 */
package com.syvavia.ekosdk.internal.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.syvavia.ekosdk.EkoObject
import com.google.common.base.MoreObjects
import org.bson.types.ObjectId

import java.util.Arrays

@Entity
open class GlobalPostEntity : EkoObject() {

    /**
     * Primary key; each new instance starts with a fresh ObjectId hex string.
     */
    @PrimaryKey
    var postId: String = ObjectId.get().toHexString()
    /**
     * Both position fields default to 0, so an entry that is never placed looks like page 0, rank
     * 0.
     */
    var pageNumber = 0
    var rank = 0

    override fun getId(): String {
        return postId
    }

    override fun internalToString(helper: MoreObjects.ToStringHelper?): String {
        helper?.apply {
            add("postId", postId)
            add("pageNumber", pageNumber)
            add("rank", rank)
        }
        return super.internalToString(helper)
    }

    /**
     * The same postId at a different page or rank compares unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (other === this) {
            return true
        }
        val otherPost = if (other is GlobalPostEntity) other else null
        return otherPost != null
                && postId == otherPost.postId
                && pageNumber == otherPost.pageNumber
                && rank == otherPost.rank
    }

    override fun hashCode(): Int {
        return Arrays.hashCode(arrayOf(postId, pageNumber, rank))
    }
}
