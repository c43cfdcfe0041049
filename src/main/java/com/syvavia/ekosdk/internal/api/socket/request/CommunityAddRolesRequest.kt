/*
 * Carries a community id, role names and user ids, all optional.
 */
package com.syvavia.ekosdk.internal.api.socket.request

data class CommunityAddRolesRequest(
  var communityId: String? = null,
  var roles: List<String>? = null,
  var userIds: List<String>? = null
) {
  /**
   * Null fields print as the text null.
   */
  override fun toString(): String {
    return "CommunityAddRolesRequest(communityId=$communityId, roles=$roles, userIds=$userIds)"
  }
}
