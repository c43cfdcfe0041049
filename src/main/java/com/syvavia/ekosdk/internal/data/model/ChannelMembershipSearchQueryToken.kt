/*
 * Query token for searching channel members. The channel id, roles, membership filters and keyword
 * go into the base class's parameter map, and the ids and paging cursors are passed alongside. A
 * null keyword is sent as an empty search string.
 */
package com.syvavia.ekosdk.internal.data.model

import co.elvivik.rxremotemediator.AmityQueryToken
import com.elvivik.socialcloud.sdk.api.chat.member.query.AmityChannelMembership
import com.elvivik.socialcloud.sdk.model.core.role.AmityRoles

class ChannelMembershipSearchQueryToken(
        channelId: String = "",
        roles: AmityRoles = AmityRoles(),
        filters: List<AmityChannelMembership> = emptyList(),
        var keyword: String? = null,
        next: String? = null,
        previous: String? = null,
        ids: List<String> = emptyList()
) : AmityQueryToken(
        mapOf(
                "channelId" to channelId,
                "roles" to roles,
                "memberships" to filters,
                "search" to (keyword ?: "")
        ),
        ids, next, previous
){
    /**
     * Reassigning these properties later does not change the parameter map built at construction.
     */
    var channelId: String = channelId
    var roles: AmityRoles = roles
    var filters: List<AmityChannelMembership> = filters
}
