/*
 * Key creator whose filter matches only the community id and, when isDeleted is false, users who
 * are not deleted. It ignores the roles and membership filters it is given. Its toMap has the same
 * keys as CommunityMemberDynamicQueryKeyCreator.
 */
package com.elvivik.socialcloud.sdk.social.data.community.membership.paging

import com.elvivik.socialcloud.sdk.api.social.member.query.AmityCommunityMembershipSortOption
import com.elvivik.socialcloud.sdk.model.core.role.AmityRoles
import com.elvivik.socialcloud.sdk.model.social.member.AmityCommunityMembership
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator

class CommunityMemberQueryKeyCreator(
  private val communityId: String,
  private val roles: AmityRoles,
  private val filters: List<AmityCommunityMembership>?,
  private val sortBy: AmityCommunityMembershipSortOption,
  private val isDeleted : Boolean?
) : DynamicQueryStreamKeyCreator {

  override fun getFilterQuery(): String {
    // single quotes are doubled so the id cannot break out of the SQL literal
    val communityIdStatement = "community_membership.communityId = '${communityId.replace("'", "''")}'"
    // Only an explicit false excludes deleted users; null and true leave them in.
    val isDeletedStatement = if(isDeleted == false) " and community_membership.userId IN (SELECT userId from user where isDeleted = 0)" else ""
    return communityIdStatement + isDeletedStatement
  }

  /**
   * Roles and memberships appear here even though the filter ignores them; a null filters list
   * maps to an empty one.
   */
  override fun toMap(): Map<String, Any> = mapOf(
    "communityId" to communityId,
    "roles" to roles,
    "memberships" to (filters ?: listOf()),
    "sortBy" to sortBy,
    "isDeleted" to "${isDeleted ?: null}"
  )
}
