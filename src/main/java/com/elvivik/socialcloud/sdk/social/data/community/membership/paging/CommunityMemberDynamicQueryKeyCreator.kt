/*
 * Builds the SQL filter fragment and the identity map that key a locally cached, paged stream of
 * community members. getFilterQuery requires a community match and a membership state. It adds a
 * role subquery and a non-deleted-user subquery only when asked. toMap returns every constructor
 * input, including sortBy, which the filter itself never uses.
 */
package com.elvivik.socialcloud.sdk.social.data.community.membership.paging

import com.elvivik.socialcloud.sdk.api.social.member.query.AmityCommunityMembershipSortOption
import com.elvivik.socialcloud.sdk.model.core.role.AmityRoles
import com.elvivik.socialcloud.sdk.model.social.member.AmityCommunityMembership
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator
import com.syvavia.ekosdk.internal.keycreator.toSqlArray

class CommunityMemberDynamicQueryKeyCreator(
  private val communityId: String,
  private val roles: AmityRoles,
  private val filters: List<AmityCommunityMembership>?,
  private val sortBy: AmityCommunityMembershipSortOption,
  private val isDeleted : Boolean?
) : DynamicQueryStreamKeyCreator {

  override fun getFilterQuery(): String {
    return getConditionStatement(communityId, roles, filters, isDeleted)
  }

  private fun getConditionStatement(communityId: String, roles: AmityRoles, memberships: List<AmityCommunityMembership>?, isDeleted: Boolean?): String {
    // single quotes are doubled so the id cannot break out of the SQL literal
    val escapedCommunityId = communityId.replace("'", "''")
    val communityIdStatement = "community_membership.communityId = '$escapedCommunityId' "
    // A null or empty memberships list falls back to MEMBER and BANNED, so by default both
    // ordinary and banned members match.
    val membershipsStatement =
      " and community_membership.communityMembership IN (${(memberships?.takeIf { it.isNotEmpty() }
        ?: listOf(AmityCommunityMembership.MEMBER, AmityCommunityMembership.BANNED)).map { it.value }.toSqlArray()})"
    // An empty role set adds no clause. Otherwise the user must hold one of the listed roles in
    // this same community, looked up in community_role.
    val rolesStatement = if(roles.get().isEmpty()) "" else " and community_membership.userId IN (SELECT userId from community_role " +
        " where communityId = '$escapedCommunityId' and roleName IN (${roles.get().toSqlArray()}))"
    // Only an explicit false hides deleted users; both null and true add nothing, so deleted users
    // stay in the result.
    val isDeletedStatement = if(isDeleted == false) " and community_membership.userId IN (SELECT userId from user where isDeleted = 0)" else ""
    return communityIdStatement + membershipsStatement + rolesStatement + isDeletedStatement
  }

  /**
   * A null filters list and an empty one give the same map entry. isDeleted is stored as the
   * string "true", "false" or "null".
   */
  override fun toMap(): Map<String, Any> = mapOf(
    "communityId" to communityId,
    "roles" to roles,
    "memberships" to (filters ?: listOf()),
    "sortBy" to sortBy,
    "isDeleted" to "${isDeleted ?: null}"
  )
}
