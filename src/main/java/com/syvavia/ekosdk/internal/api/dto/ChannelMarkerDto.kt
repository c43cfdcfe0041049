package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.annotations.SerializedName

/**
 * The user's unread state of one channel; the wire key "entityId" maps to channelId.
 */
data class ChannelMarkerDto(
    @SerializedName("entityId")
    val channelId: String,
    @SerializedName("userId")
    val userId: String,
    @SerializedName("unreadCount")
    val unreadCount: Int,
    @SerializedName("isDeleted")
    val isDeleted: Boolean,
    @SerializedName("hasMentioned")
    val hasMentioned: Boolean
) : EkoObjectDto()
