/*
 * Maps one sub-channel marker from JSON, renaming the wire's feed and entity keys to sub-channel
 * and channel.
 */
package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.annotations.SerializedName

data class SubChannelMarkerDto(
    @SerializedName("feedId")
    val subChannelId: String,
    @SerializedName("entityId")
    val channelId: String,
    @SerializedName("lastSegment")
    val lastSegment: Int,
    @SerializedName("isDeleted")
    val isDeleted: Boolean
) : EkoObjectDto()
