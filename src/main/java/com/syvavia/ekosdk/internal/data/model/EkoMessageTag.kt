/*
 * Room entity that links one tag name to one message, with value equality on that pair. Tags built
 * through the companion factory pass both strings through EkoPreconditions.checkValidId and store
 * the values it returns.
 */
package com.syvavia.ekosdk.internal.data.model

import androidx.room.Entity

import com.syvavia.ekosdk.internal.util.EkoPreconditions
import com.google.common.base.MoreObjects
import com.google.common.base.Objects

import java.util.Arrays

@Entity
class EkoMessageTag(
    val messageId: String,
    val tagName: String
) : EkoTagObject() {

    companion object {
        /**
         * This is the checked way to build tags; calling the constructor directly skips both
         * checks.
         */
        val factory = object : EkoTagObject.EkoTagFactory<EkoMessageTag>() {
            override fun create(id: String, tag: String): EkoMessageTag {
                val validGroupId = EkoPreconditions.checkValidId(id, "messageId")
                val validGroupTag = EkoPreconditions.checkValidId(tag, "tagName")
                return EkoMessageTag(validGroupId, validGroupTag)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (other === this) {
            return true
        }
        // Requires an exact class match, so a subclass instance never equals an EkoMessageTag.
        if (other.javaClass != EkoMessageTag::class.java) {
            return false
        }
        val rhs = other as EkoMessageTag?
        return Objects.equal(messageId, rhs!!.messageId)
                && Objects.equal(tagName, rhs.tagName)
    }

    /**
     * Hashes the same two fields that equals compares.
     */
    override fun hashCode(): Int {
        return Arrays.hashCode(arrayOf(messageId, tagName))
    }

    override fun toString(): String {
        return MoreObjects.toStringHelper(this)
                .add("messageId", messageId)
                .add("tagName", tagName)
                .toString()
    }
}
