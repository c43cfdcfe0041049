/*
 * Stores two segment numbers for each sub-channel as a Room row keyed by the sub-channel id.
 * Equality, hashing and the debug string are all built over the same five values, including the
 * inherited createdAt and updatedAt.
 */
package com.syvavia.ekosdk.internal

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.syvavia.ekosdk.EkoObject
import com.google.common.base.MoreObjects
import com.google.common.base.Objects
import org.bson.types.ObjectId
import java.util.Arrays

@Entity
internal open class ReadReceiptEntity : EkoObject() {

    /**
     * Defaults to a generated ObjectId hex string; as the primary key it allows one receipt row
     * per sub-channel id.
     */
    @PrimaryKey
    var subChannelId: String = ObjectId.get().toHexString()
    /**
     * Both segments start at 0 and are plain Ints with no range check here.
     */
    var latestSegment: Int = 0
    var latestSyncSegment: Int = 0

    override fun getId(): String = subChannelId

    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (other === this) {
            return true
        }
        // Because the inherited timestamps are compared, two receipts with the same segments but
        // different update times are unequal.
        return other is ReadReceiptEntity
                && Objects.equal(subChannelId, other.subChannelId)
                && Objects.equal(latestSegment, other.latestSegment)
                && Objects.equal(latestSyncSegment, other.latestSyncSegment)
                && Objects.equal(createdAt, other.createdAt)
                && Objects.equal(updatedAt, other.updatedAt)

    }

    override fun hashCode(): Int {
        return Arrays.hashCode(
            arrayOf(
                subChannelId,
                latestSegment,
                latestSyncSegment,
                createdAt,
                updatedAt
            )
        )
    }

    override fun internalToString(toStringHelper: MoreObjects.ToStringHelper?): String {
        if (toStringHelper != null) {
            toStringHelper.add("subChannelId", subChannelId)
            toStringHelper.add("latestSegment", latestSegment)
            toStringHelper.add("latestSyncSegment", latestSyncSegment)
            toStringHelper.add("createdAt", createdAt)
            toStringHelper.add("updatedAt", updatedAt)
        }
        return super.internalToString(toStringHelper)
    }
}
