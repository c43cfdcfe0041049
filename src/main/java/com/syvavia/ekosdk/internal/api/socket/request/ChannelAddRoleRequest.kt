/*
 * Channel id, role and user ids, each nullable and defaulting to null.
 */
package com.syvavia.ekosdk.internal.api.socket.request

data class ChannelAddRoleRequest(var channelId: String? = null, var role: String? = null, var userIds : List<String>? = null)
