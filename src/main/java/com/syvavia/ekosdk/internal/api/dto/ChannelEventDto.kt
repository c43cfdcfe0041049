package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.annotations.SerializedName

/** Payload of a channel event pushed by the server: the channels and memberships it touches. */
data class ChannelEventDto(
    @SerializedName("channels")
    val channelDtoList: List<EkoChannelDto> = emptyList(),

    @SerializedName("channelUsers")
    var channelMembershipDtoList: List<EkoChannelMembershipDto> = emptyList(),

    @SerializedName("users")
    val users: List<EkoUserDto> = emptyList(),

    @SerializedName("files")
    val files: List<EkoFileDto> = emptyList()
)
