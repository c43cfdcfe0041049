/*
 * Maps a read-users response onto fields under its JSON key names; each list defaults to empty,
 * and marker entries may be null.
 */
package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.annotations.SerializedName

open class MessageReadUsersListDto(
    @SerializedName("publicUserIds")
    val userIds: List<String> = emptyList(),
    @SerializedName("contentMarkers")
    val messageMarkers: List<MessageMarkerDto?> = emptyList(),
    @SerializedName("feedMarkers")
    val subChannelMarkers: List<SubChannelMarkerDto?> = emptyList(),
)
