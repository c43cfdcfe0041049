/*
 * Mutable payload with a channel ID and a mute period, both null until set.
 */
package com.syvavia.ekosdk.internal.api.socket.request

data class ChannelSetMutedRequest(
        var channelId: String? = null,
        var mutePeriod: Long? = null,
)
