/*
 * Carries channel-level and user-level markers from a marker query; it subclasses
 * UserSubChannelMarkerQueryDto rather than EkoObjectDto.
 */
package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.annotations.SerializedName

data class SubChannelMarkerQueryDto(
        @SerializedName("userEntityMarkers")
        val channelMarkers: List<ChannelMarkerDto>,
        @SerializedName("userMarkers")
        val userMarkers: List<UserMarkerDto>
) : UserSubChannelMarkerQueryDto()
