package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * Presence of users: when each last sent a heartbeat (null when it never did).
 */
data class UserPresenceListDto(
    @SerializedName("userPresences")
    val userPresences: List<UserPresenceDto> = emptyList()
) {
    data class UserPresenceDto(
        @SerializedName("userId")
        val userId: String,
        @SerializedName("lastHeartbeat")
        val lastHeartbeat: DateTime? = null
    )
}
