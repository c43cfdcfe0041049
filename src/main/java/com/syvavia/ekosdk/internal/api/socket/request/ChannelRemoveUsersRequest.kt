/*
 * Immutable payload with a channel ID and the user IDs to remove.
 */
package com.syvavia.ekosdk.internal.api.socket.request

data class ChannelRemoveUsersRequest(
        val channelId: String,
        val userIds: List<String>
)
