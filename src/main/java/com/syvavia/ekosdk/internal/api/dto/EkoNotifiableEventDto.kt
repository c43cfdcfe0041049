/*
 * Holds a notifiable event's settings: its name, push and network flags, and role ids to listen to
 * or ignore, all nullable.
 */
package com.syvavia.ekosdk.internal.api.dto

data class EkoNotifiableEventDto(
    val name: String? = null,
    val isPushNotifiable: Boolean? = null,
    val listenFromRoleIds: List<String>? = null,
    val ignoreFromRoleIds: List<String>? = null,
    val isNetworkEnabled: Boolean? = null
) {

    /**
     * Each null field prints as "null" in this string.
     */
    override fun toString(): String {
        return "EkoNotifiableEventDto(name=$name, isPushNotifiable=$isPushNotifiable, " +
            "listenFromRoleIds=$listenFromRoleIds, ignoreFromRoleIds=$ignoreFromRoleIds, " +
            "isNetworkEnabled=$isNetworkEnabled)"
    }
}
