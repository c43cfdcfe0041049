/*
 * Handles user-removed community events. If the active user's entry shows no membership, or NONE,
 * the first community is marked unjoined. The payload is then persisted.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.elvivik.socialcloud.sdk.api.core.AmityCoreClient
import com.elvivik.socialcloud.sdk.model.chat.member.AmityMembershipType
import com.syvavia.ekosdk.internal.api.dto.CommunityListDto

internal class CommunityUserRemoved : CommunityEventListener() {
    override val eventName: String = "community.userRemoved"

    override fun processEvent(dto: CommunityListDto) {
        val communityUser = dto.communityUsers?.firstOrNull { it.userId == AmityCoreClient.getUserId() }
        // Both a null membership and NONE's apiKey count as removal. This runs before
        // super.processEvent so the mutated DTO is what gets stored.
        if (communityUser != null && (communityUser.communityMembership == null || AmityMembershipType.NONE.apiKey == communityUser.communityMembership)) {
            dto.communities?.firstOrNull()?.isJoined = false
        }
        super.processEvent(dto)
    }
}
