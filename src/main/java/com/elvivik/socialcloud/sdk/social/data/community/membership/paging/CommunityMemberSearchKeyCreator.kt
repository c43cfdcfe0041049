/*
 * Builds the SQL filter and the key map for a community member search query stream. The filter
 * always limits rows to one community. It adds a rule against deleted users only when isDeleted is
 * false.
 */
package com.elvivik.socialcloud.sdk.social.data.community.membership.paging

import com.elvivik.socialcloud.sdk.api.social.member.query.AmityCommunityMembershipSortOption
import com.elvivik.socialcloud.sdk.model.core.role.AmityRoles
import com.elvivik.socialcloud.sdk.model.social.member.AmityCommunityMembership
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator

class CommunityMemberSearchKeyCreator(
    private val communityId: String,
    private val roles: AmityRoles,
    private val filters: List<AmityCommunityMembership>?,
    private val sortBy: AmityCommunityMembershipSortOption,
    private val keyword: String?,
    private val isDeleted: Boolean?
): DynamicQueryStreamKeyCreator {
    /**
     * A null or true isDeleted adds nothing. For example, communityId "a'b" with isDeleted false
     * gives "community_membership.communityId = 'a''b' and community_membership.userId IN (SELECT
     * userId from user where isDeleted = 0)".
     */
    override fun getFilterQuery(): String {
        var deletedQuery = ""
        isDeleted?.let {
            deletedQuery = if (!(it))
                " and community_membership.userId IN (SELECT userId from user where isDeleted = 0)" else ""
        }
        // single quotes are doubled so the id stays inside the SQL literal
        val escapedCommunityId = communityId.replace("'", "''")
        return "community_membership.communityId = '$escapedCommunityId'$deletedQuery"
    }

    /**
     * isDeleted is stored as a string, so null, false and true give three different map values. A
     * null filter list becomes an empty list, and a null keyword becomes an empty string.
     */
    override fun toMap(): Map<String, Any> =
        mapOf(
            "communityId" to communityId,
            "roles" to roles,
            "memberships" to (filters ?: listOf()),
            "sortBy" to sortBy,
            "search" to (keyword ?: ""),
            "isDeleted" to isDeleted.toString()
        )
}
