/*
 * Holds only a name, which is read-only and null unless given.
 */
package com.syvavia.ekosdk.internal.api.socket.request

data class SubChannelUpdateRequest(
    val name: String? = null
)
