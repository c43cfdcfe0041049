/*
 * Packs community member search criteria and paging cursors into an AmityQueryToken.
 */
package com.syvavia.ekosdk.internal.data.model

import co.elvivik.rxremotemediator.AmityQueryToken
import com.elvivik.socialcloud.sdk.model.core.role.AmityRoles
import com.elvivik.socialcloud.sdk.model.social.member.AmityCommunityMembership

/**
 * The map is built once from the constructor arguments, so later writes to these vars leave it
 * unchanged. A null filters becomes an empty list and a null keyword becomes an empty string.
 */
class CommunityMembershipSearchQueryToken(
    var communityId: String = "",
    var roles: AmityRoles = AmityRoles(),
    var filters: List<AmityCommunityMembership>? = null,
    var keyword: String? = null,
    next: String? = null,
    previous: String? = null,
    ids: List<String> = emptyList()
) : AmityQueryToken(
    mapOf(
        "communityId" to communityId,
        "roles" to roles,
        "memberships" to (filters ?: emptyList()),
        "search" to (keyword ?: "")
    ), ids, next, previous
)
