package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.annotations.SerializedName

/** One page of channel members, with their users and files and the page tokens. */
class ChannelMembershipQueryDto {
    @SerializedName("channelUsers")
    var channelMembershipDtoList: List<EkoChannelMembershipDto>? = null

    @SerializedName("users")
    var users: List<EkoUserDto> = emptyList()

    @SerializedName("files")
    var files: List<EkoFileDto> = emptyList()

    @SerializedName("paging")
    var token: Token? = null

    class Token {
        @SerializedName("next")
        var next: String? = null

        @SerializedName("previous")
        var previous: String? = null
    }
}
