package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.annotations.SerializedName

/**
 * The user's read position in one sub-channel; wire keys "feedId" and "entityId" map to
 * subChannelId and channelId as in SubChannelMarkerDto.
 */
data class UserSubChannelMarkerDto(
    @SerializedName("feedId")
    val subChannelId: String,
    @SerializedName("entityId")
    val channelId: String,
    @SerializedName("userId")
    val userId: String,
    @SerializedName("unreadCount")
    val unreadCount: Int,
    @SerializedName("readToSegment")
    val readToSegment: Int,
    @SerializedName("deliveredToSegment")
    val deliveredToSegment: Int,
    @SerializedName("hasMentioned")
    val hasMentioned: Boolean
) : EkoObjectDto()
