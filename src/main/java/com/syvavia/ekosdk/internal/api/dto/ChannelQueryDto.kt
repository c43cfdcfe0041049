package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.annotations.SerializedName

/** One page of channels, with the user's memberships, their users and files and the page tokens. */
class ChannelQueryDto {
    @SerializedName("channels")
    var channelDtoList: List<EkoChannelDto> = emptyList()

    @SerializedName("channelUsers")
    var channelMembershipDtoList: List<EkoChannelMembershipDto> = emptyList()

    @SerializedName("users")
    var users: List<EkoUserDto> = emptyList()

    @SerializedName("files")
    var files: List<EkoFileDto> = emptyList()

    @SerializedName("paging")
    var token: ChannelMembershipQueryDto.Token? = null
}
