/*
 * Room entity describing one pin: what is pinned (the reference), where it is pinned (target and
 * placement), and who pinned it and when. It is identified by pinId. Equality and hashing are
 * hand-written so that createdAt and updatedAt from EkoObject also take part.
 */
package com.syvavia.ekosdk.internal.data.model

import androidx.room.Entity
import com.syvavia.ekosdk.EkoObject
import com.google.common.base.Objects
import org.joda.time.DateTime

@Entity
data class PinEntity(
    val pinId: String,
    val referenceId: String,
    val referenceType: String,
    val placement: String,
    val targetId: String,
    val targetType: String,
    val pinnedBy: String,
    val pinnedAt: DateTime,
    val lastPinsUpdatedAt: DateTime
) : EkoObject() {
    override fun getId(): String {
        return pinId
    }

    /**
     * Reference equality and type are checked first, so the field comparisons below only run on
     * another PinEntity.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }

        if (other === this) {
            return true
        }

        if (other !is PinEntity) {
            return false
        }

        // Objects.equal("a", "a") returns true.
        // Objects.equal(null, "a") returns false.
        // Objects.equal("a", null) returns false.
        // Objects.equal(null, null) returns true.
        return Objects.equal(pinId, other.pinId)
                && Objects.equal(referenceId, other.referenceId)
                && Objects.equal(referenceType, other.referenceType)
                && Objects.equal(placement, other.placement)
                && Objects.equal(targetId, other.targetId)
                && Objects.equal(targetType, other.targetType)
                && Objects.equal(pinnedBy, other.pinnedBy)
                && Objects.equal(pinnedAt, other.pinnedAt)
                && Objects.equal(lastPinsUpdatedAt, other.lastPinsUpdatedAt)
                && Objects.equal(createdAt, other.createdAt)
                && Objects.equal(updatedAt, other.updatedAt)

    }

    /**
     * Uses exactly the eleven values compared in equals, which keeps equal pins hashing alike.
     */
    override fun hashCode(): Int {
        return java.util.Objects.hash(pinId,
            referenceId,
            referenceType,
            placement,
            targetId,
            targetType,
            pinnedBy,
            pinnedAt,
            lastPinsUpdatedAt,
            createdAt,
            updatedAt
        )
    }
}
