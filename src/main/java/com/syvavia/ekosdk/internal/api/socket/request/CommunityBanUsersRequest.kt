/*
 * Names a community and a list of user ids, both nullable.
 */
package com.syvavia.ekosdk.internal.api.socket.request

data class CommunityBanUsersRequest(
  var communityId: String? = null,
  var userIds: List<String>? = null
)
