/*
 * Pairs a community ID with roles to remove from listed users.
 */
package com.syvavia.ekosdk.internal.api.socket.request

data class CommunityRemoveRolesRequest(
    var communityId: String? = null,
    var roles: List<String>? = null,
    var userIds: List<String>? = null
)
