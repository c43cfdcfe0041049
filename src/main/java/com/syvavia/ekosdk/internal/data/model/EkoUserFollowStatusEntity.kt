/*
 * Stores one follow relation from a source user to a target user, with an optional status string,
 * as a Room entity whose equality, hash and debug text all use the same four fields.
 */
package com.syvavia.ekosdk.internal.data.model

import androidx.room.Entity
import com.syvavia.ekosdk.EkoObject
import com.google.common.base.MoreObjects
import com.google.common.base.Objects
import org.bson.types.ObjectId

@Entity
data class EkoUserFollowStatusEntity(
    private var id: String = ObjectId.get().toHexString(),
    var sourceUserId: String = ObjectId.get().toHexString(),
    var targetUserId: String = ObjectId.get().toHexString(),
    var status: String? = null,
) : EkoObject() {

    override fun getId(): String {
        return id
    }

    fun setId(id: String) {
        this.id = id
    }

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other === this) return true
        // Because id is compared, two rows for the same user pair are unequal if their ids differ.
        return other is EkoUserFollowStatusEntity &&
            Objects.equal(id, other.id) &&
            Objects.equal(sourceUserId, other.sourceUserId) &&
            Objects.equal(targetUserId, other.targetUserId) &&
            Objects.equal(status, other.status)
    }

    override fun hashCode(): Int {
        return Objects.hashCode(
            id,
            sourceUserId,
            targetUserId,
            status,
        )
    }

    override fun internalToString(toStringHelper: MoreObjects.ToStringHelper?): String {
        // A null helper adds nothing and passes straight to super.
        toStringHelper?.run {
            add("id", id)
            add("sourceUserId", sourceUserId)
            add("targetUserId", targetUserId)
            add("status", status)
        }
        return super.internalToString(toStringHelper)
    }

    companion object {
        const val NONCE = 11
    }
}
