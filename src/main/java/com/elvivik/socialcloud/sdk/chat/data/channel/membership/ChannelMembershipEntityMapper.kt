/*
 * Converts server membership DTOs into cache rows one by one, keeping the list's order and filling
 * in defaults where the payload leaves fields null.
 */
package com.elvivik.socialcloud.sdk.chat.data.channel.membership

import com.elvivik.socialcloud.sdk.common.EntityMapper
import com.elvivik.socialcloud.sdk.model.core.permission.AmityPermissions
import com.elvivik.socialcloud.sdk.model.core.role.AmityRoles
import com.syvavia.ekosdk.internal.api.dto.EkoChannelMembershipDto
import com.syvavia.ekosdk.internal.entity.ChannelMembershipEntity

/**
 * A channel member of the server's payload as its cache row (keyed by channel and user; its id
 * joins the two as "channelId/userId").
 */
internal class ChannelMembershipEntityMapper : EntityMapper<EkoChannelMembershipDto, ChannelMembershipEntity>() {

    override fun map(list: List<EkoChannelMembershipDto>): List<ChannelMembershipEntity> {
        return list.map { map(it) }
    }

    private fun map(dto: EkoChannelMembershipDto): ChannelMembershipEntity {
        return ChannelMembershipEntity().apply {
            // A null channel or user id becomes an empty string, so the joined id can still be
            // formed. For example, channel c1 with a null userId gives "c1/".
            channelId = dto.channelId ?: ""
            userId = dto.userId ?: ""
            setId("$channelId/$userId")
            readToSegment = dto.readToSegment
            lastMentionedSegment = dto.lastMentionedSegment
            // A null membership keeps the value the new entity already holds, rather than writing
            // null over it.
            membership = dto.membership ?: membership
            isMuted = dto.isMuted
            isBanned = dto.isBanned
            // Missing roles or permissions become empty containers, so rows from this mapper never
            // hold null for either.
            roles = dto.roles ?: AmityRoles()
            permissions = dto.permissions ?: AmityPermissions()
            createdAt = dto.createdAt
            updatedAt = dto.updatedAt
        }
    }
}
