/*
 * Converts network membership DTOs into CommunityMembershipEntity objects, copying each field
 * across, so that the result holds one entity per DTO in the same order.
 */
package com.elvivik.socialcloud.sdk.social.data.community.membership

import com.elvivik.socialcloud.sdk.common.EntityMapper
import com.syvavia.ekosdk.internal.api.dto.EkoCommunityMembershipDto
import com.syvavia.ekosdk.internal.entity.CommunityMembershipEntity

class CommunityMembershipEntityMapper : EntityMapper<EkoCommunityMembershipDto, CommunityMembershipEntity>() {
    override fun map(list: List<EkoCommunityMembershipDto>): List<CommunityMembershipEntity> {
        return list.map { map(it) }
    }

    private fun map(element: EkoCommunityMembershipDto): CommunityMembershipEntity {
        return CommunityMembershipEntity().apply {
            id = element.id
            // A null userId in the DTO leaves the default that a fresh entity already holds,
            // rather than assigning null.
            userId = element.userId ?: userId
            // A missing communityId becomes an empty string, so this field never receives null
            // from the DTO.
            communityId = element.communityId ?: ""
            channelId = element.channelId
            communityMembership = element.communityMembership
            metadata = element.metadata
            isBanned = element.isBanned
            roles = element.roles
            permissions = element.permissions
            createdAt = element.createdAt
            updatedAt = element.updatedAt
        }
    }
}
