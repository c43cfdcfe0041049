/*
 * Pairs a community id with user ids; both may stay null.
 */
package com.syvavia.ekosdk.internal.api.socket.request

data class CommunityAddUsersRequest(
  var communityId: String? = null,
  var userIds: List<String>? = null
)
