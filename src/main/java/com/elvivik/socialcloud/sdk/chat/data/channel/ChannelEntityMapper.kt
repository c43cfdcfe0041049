/*
 * Converts the server's channel payloads into cache rows, one entity for each DTO in the same
 * order. Missing optional values are replaced with defaults.
 */
package com.elvivik.socialcloud.sdk.chat.data.channel

import com.elvivik.socialcloud.sdk.common.EntityMapper
import com.elvivik.socialcloud.sdk.model.core.tag.AmityTags
import com.syvavia.ekosdk.internal.EkoChannelEntity
import com.syvavia.ekosdk.internal.api.dto.EkoChannelDto

/** A channel of the server's payload as its cache row. */
internal class ChannelEntityMapper : EntityMapper<EkoChannelDto, EkoChannelEntity>() {

    override fun map(list: List<EkoChannelDto>): List<EkoChannelEntity> {
        return list.map { map(it) }
    }

    private fun map(dto: EkoChannelDto): EkoChannelEntity {
        // Starts from a new EkoChannelEntity, so any field not set below keeps the entity's own
        // default.
        return EkoChannelEntity().apply {
            channelId = dto.channelId
            internalChannelId = dto.mid ?: ""
            // A missing type keeps whatever type the new entity already holds, rather than a fixed
            // fallback.
            channelType = dto.type ?: channelType
            displayName = dto.displayName ?: ""
            avatarFileId = dto.avatarFileId
            messagePreviewId = dto.messagePreviewId
            metadata = dto.getMetadata()
            tags = dto.tags ?: AmityTags()
            memberCount = dto.memberCount ?: 0
            moderatorMemberCount = dto.moderatorMemberCount
            messageCount = dto.messageCount ?: 0
            isRateLimited = dto.isRateLimited ?: false
            isMuted = dto.isMuted ?: false
            isDeleted = dto.deleted ?: false
            // A channel without isPublic is stored as public. Missing counts become 0 and missing
            // flags become false, while moderatorMemberCount, lastActivity and the timestamps are
            // copied as they are.
            isPublic = dto.isPublic ?: true
            lastActivity = dto.lastActivity
            path = dto.path ?: ""
            createdAt = dto.createdAt
            updatedAt = dto.updatedAt
        }
    }
}
