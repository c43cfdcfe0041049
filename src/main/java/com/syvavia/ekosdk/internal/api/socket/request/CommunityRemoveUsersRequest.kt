/*
 * Pairs a community ID with the user IDs to remove; both nullable.
 */
package com.syvavia.ekosdk.internal.api.socket.request

data class CommunityRemoveUsersRequest(
    var communityId: String? = null,
    var userIds: List<String>? = null
)
