/*
 * Holds one JSON response of sub-channels, messages and users; each list defaults to empty when
 * not given.
 */
package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.annotations.SerializedName

open class SubChannelListDto(
    @SerializedName("messageFeeds")
    val subChannels: List<SubChannelDto> = emptyList(),
    @SerializedName("messages")
    val messages: List<EkoMessageDto> = emptyList(),
    @SerializedName("users")
    val users: List<EkoUserDto> = emptyList()
)
