/*
 * Pairs a community ID with the user IDs to unban there.
 */
package com.syvavia.ekosdk.internal.api.socket.request

data class CommunityUnBanUsersRequest(
    var communityId: String? = null,
    var userIds: List<String>? = null
)
