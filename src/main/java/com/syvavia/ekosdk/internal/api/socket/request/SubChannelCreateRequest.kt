/*
 * Holds a channel id and a name; both are read-only and null unless given.
 */
package com.syvavia.ekosdk.internal.api.socket.request

data class SubChannelCreateRequest(
        val channelId: String? = null,
        val name: String? = null
)
