package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.annotations.SerializedName

/**
 * The sub-channel markers and the user's markers of those sub-channels, under the same wire keys
 * as SubChannelMarkerUpdatedDto.
 */
open class UserSubChannelMarkerQueryDto : EkoObjectDto() {
    @SerializedName("feedMarkers")
    val subChannelMarkers: List<SubChannelMarkerDto> = emptyList()

    @SerializedName("userFeedMarkers")
    val userSubChannelMarkers: List<UserSubChannelMarkerDto> = emptyList()
}
