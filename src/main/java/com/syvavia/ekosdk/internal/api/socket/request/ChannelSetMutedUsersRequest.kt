/*
 * Mutable payload with a channel ID, mute period and target user IDs, all null by default.
 */
package com.syvavia.ekosdk.internal.api.socket.request

data class ChannelSetMutedUsersRequest(
        var channelId: String? = null,
        var mutePeriod: Long? = null,
        var userIds: List<String>? = null
)
