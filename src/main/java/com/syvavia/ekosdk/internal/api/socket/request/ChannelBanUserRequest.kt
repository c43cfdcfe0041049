/*
 * Carries only the list of user ids; there is no channel id field.
 */
package com.syvavia.ekosdk.internal.api.socket.request

data class ChannelBanUserRequest(
        val userIds: List<String>
)
