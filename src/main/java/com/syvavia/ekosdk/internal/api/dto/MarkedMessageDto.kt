/*
 * Maps a marker response, reading JSON contentMarkers into messageMarkers and feedMarkers into
 * subChannelMarkers.
 */
package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.annotations.SerializedName

data class MarkedMessageDto(
    @SerializedName("contentMarkers")
    val messageMarkers: List<MessageMarkerDto>,
    @SerializedName("feedMarkers")
    val subChannelMarkers: List<SubChannelMarkerDto>
) : EkoObjectDto()
