/*
 * Holds one marker sync payload parsed with Gson, whose SerializedName keys map wire names such as
 * feedMarkers onto sub-channel and channel property names.
 */
package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.annotations.SerializedName

internal data class MarkerSyncDto(
    @SerializedName("feedMarkers")
    val subChannelMarkers: List<SubChannelMarkerDto>,
    @SerializedName("userFeedMarkers")
    val userSubChannelMarkers: List<UserSubChannelMarkerDto>,
    @SerializedName("userEntityMarkers")
    val channelMarkers: List<ChannelMarkerDto>,
    @SerializedName("userMarkers")
    val userMarkers: List<UserMarkerDto>
) : EkoObjectDto()
