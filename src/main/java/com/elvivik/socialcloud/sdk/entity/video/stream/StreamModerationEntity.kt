/*
 * Stores moderation settings for a stream as a Room entity keyed by a generated hex ObjectId. It
 * carries the stream's id and two Gson arrays of labels, one for flagging and one for termination.
 * equals and hashCode both cover all four fields, and getId returns moderationId.
 */
package com.elvivik.socialcloud.sdk.entity.video.stream

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.syvavia.ekosdk.EkoObject
import com.google.gson.JsonArray
import org.bson.types.ObjectId

@Entity
public open class StreamModerationEntity : EkoObject() {
    @PrimaryKey
    public var moderationId: String = ObjectId.get().toHexString()
    /**
     * Empty string rather than null until assigned, so equality and hashing never see null here.
     */
    public var streamId: String = ""

    /**
     * JsonArray compares element by element in order, so the same labels in a different order make
     * two entities unequal. Two null arrays are equal.
     */
    public var flagLabels: JsonArray? = null
    public var terminateLabels: JsonArray? = null

    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (other === this) {
            return true
        }
        // Subclass instances pass the is check too, because the class is open.
        val that: StreamModerationEntity? =
            if (other is StreamModerationEntity) other as StreamModerationEntity? else null
        return if (that != null) {
            (com.google.common.base.Objects.equal(moderationId, that.moderationId)
                    && com.google.common.base.Objects.equal(streamId, that.streamId)
                    && com.google.common.base.Objects.equal(flagLabels, that.flagLabels)
                    && com.google.common.base.Objects.equal(terminateLabels, that.terminateLabels))
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return java.util.Arrays.hashCode(
            arrayOf<Any?>(
                moderationId,
                streamId,
                flagLabels,
                terminateLabels
            )
        )
    }

    override fun getId(): String {
        return moderationId
    }
}
