package com.elvivik.socialcloud.sdk.model.chat.message

import android.os.Parcel
import android.os.Parcelable
import com.elvivik.socialcloud.sdk.core.JsonObjectParceler
import com.elvivik.socialcloud.sdk.model.core.user.AmityUser
import com.google.gson.JsonObject
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import org.joda.time.DateTime

/**
 * Preview of the latest message of a channel, with its sender details.
 */
@Parcelize
@TypeParceler<JsonObject?, JsonObjectParceler>()
/**
 * JsonObject is not Parcelable, so rawData is written and read through JsonObjectParceler.
 */
data class AmityMessagePreview(
    /** ID of the message preview. */
    val messagePreviewId: String,
    /** Type of data in the message. */
    val dataType: AmityMessage.DataType,
    /** Additional data of the message. */
    val data: AmityMessage.Data,
    /** Additional raw Json data of the message. */
    internal val rawData: JsonObject?,
    /** ID of the channel this message belongs to. */
    val channelId: String,
    /** ID of the sub channel this message belongs to. */
    val subChannelId: String,
    /** Name of the sub channel this message belongs to. */
    var subChannelName: String,
    /** ID of the message sender. */
    val userId: String,
    /** The message sender. */
    internal var user: AmityUser? = null,
    /** Flag which signifies if this message has been deleted. */
    val isDeleted: Boolean,
    /** Segment number of the message. */
    val segment: Int,
    /** [AmityMessage] create time.*/
    val createdAt: DateTime,
    /** [AmityMessage] updated time.*/
    val updatedAt: DateTime,
) : Parcelable {

    /** The message sender. */
    fun getUser(): AmityUser? = user

    // Every field takes part, including the mutable subChannelName and user, so a preview with its
    // sender attached differs from one without.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AmityMessagePreview) return false

        if (messagePreviewId != other.messagePreviewId) return false
        if (dataType != other.dataType) return false
        if (data != other.data) return false
        if (rawData != other.rawData) return false
        if (channelId != other.channelId) return false
        if (subChannelId != other.subChannelId) return false
        if (subChannelName != other.subChannelName) return false
        if (userId != other.userId) return false
        if (user != other.user) return false
        if (isDeleted != other.isDeleted) return false
        if (segment != other.segment) return false
        if (createdAt != other.createdAt) return false
        if (updatedAt != other.updatedAt) return false

        return true
    }

    // Must use the same fields as equals. Changing subChannelName or user changes the hash, so do
    // not mutate a preview while it sits in a hash set or map key.
    override fun hashCode(): Int {
        var result = messagePreviewId.hashCode()
        result = 31 * result + dataType.hashCode()
        result = 31 * result + data.hashCode()
        // A null rawData or user contributes 0 instead of throwing.
        result = 31 * result + (rawData?.hashCode() ?: 0)
        result = 31 * result + channelId.hashCode()
        result = 31 * result + subChannelId.hashCode()
        result = 31 * result + subChannelName.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + (user?.hashCode() ?: 0)
        // Booleans fold in as 1 or 0.
        result = 31 * result + (if (isDeleted) 1 else 0)
        result = 31 * result + segment.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + updatedAt.hashCode()
        return result
    }
}
