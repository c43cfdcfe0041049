/*
 * Immutable payload with a channel ID and the user IDs to unban.
 */
package com.syvavia.ekosdk.internal.api.socket.request

data class ChannelUnbanUserRequest(
        val channelId: String,
        val userIds: List<String>
)
