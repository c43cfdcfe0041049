/*
 * Same shape as ChannelAddRoleRequest: channel id, role and user ids, all nullable with null
 * defaults.
 */
package com.syvavia.ekosdk.internal.api.socket.request

data class ChannelRemoveRoleRequest(var channelId: String? = null, var role: String? = null, var userIds : List<String>? = null)
