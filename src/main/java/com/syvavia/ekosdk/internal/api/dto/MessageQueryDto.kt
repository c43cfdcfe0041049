/*
 * Bundles one page of a message query: the messages, the users, files, reactions and sub-channels
 * sent with them, and the paging token.
 */
package com.syvavia.ekosdk.internal.api.dto

import com.syvavia.ekosdk.internal.data.model.EkoMessageQueryToken
import com.google.gson.annotations.SerializedName

data class MessageQueryDto(
        @SerializedName("messages") var messages: List<EkoMessageDto> = emptyList(),
        @SerializedName("users") var users: List<EkoUserDto> = emptyList(),
        @SerializedName("files") var files: List<EkoFileDto> = emptyList(),
        @SerializedName("reactions") val reactions: List<EkoReactorDto> = emptyList(),
        @SerializedName("paging") val token: EkoMessageQueryToken = EkoMessageQueryToken(),
        @SerializedName("messageFeeds") val subChannels: List<SubChannelDto> = emptyList()
)
