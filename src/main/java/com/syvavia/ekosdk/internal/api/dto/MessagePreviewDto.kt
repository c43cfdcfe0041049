/*
 * Describes one message preview as Gson reads it, with ids for its channel, sub-channel and
 * creator, plus a deletion flag and segment.
 */
package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class MessagePreviewDto(
        @SerializedName("messageId") val messagePreviewId: String,
        @SerializedName("dataType") val dataType: String,
        @SerializedName("data") val data: JsonObject?,
        @SerializedName("channelPublicId") val channelId: String,
        @SerializedName("messageFeedId") val subChannelId: String,
        @SerializedName("creatorPublicId") val creatorId: String,
        @SerializedName("isDeleted") val isDeleted: Boolean,
        @SerializedName("segment") val segment: Int
) : EkoObjectDto() {

}
