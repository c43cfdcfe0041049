/*
 * Describes a membership query for one community, with optional filters, sorting, search and
 * paging.
 */
package com.syvavia.ekosdk.internal.api.socket.request

/**
 * memberships and roles have no defaults, so callers must pass them, even as null.
 */
data class CommunityMembershipQueryRequest(
        val communityId: String,
        val memberships: List<String>?,
        val roles: List<String>?,
        val sortBy: String? = null,
        val options: CommunityMembershipQueryOptions? = null,
        val search: String? = null,
) {
    /**
     * limit and token are var, so paging can be changed in place.
     */
    data class CommunityMembershipQueryOptions(
            var limit: Int? = null,
            var token: String? = null,
    )
}
