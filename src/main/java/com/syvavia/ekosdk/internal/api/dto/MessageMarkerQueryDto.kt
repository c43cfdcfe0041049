/*
 * Holds one marker query response that Gson fills from JSON, with each list read from the key
 * named in its annotation.
 */
package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.annotations.SerializedName

data class MessageMarkerQueryDto(
        @SerializedName("contentMarkers") val messageMarkers: List<MessageMarkerDto>,
        @SerializedName("feedMarkers") val subChannelMarkers: List<SubChannelMarkerDto>,
        @SerializedName("userFeedMarkers") val userSubChannelMarkers: List<UserSubChannelMarkerDto>,
        @SerializedName("userEntityMarkers") val channelMarkers: List<ChannelMarkerDto>,
        @SerializedName("userMarkers") val userMarkers: List<UserMarkerDto>
) : EkoObjectDto()
