/*
 * Converts sub-channel DTOs into database entities and puts a default in place of each missing DTO
 * field. The list overload sends every DTO, in order, through the single-item map.
 */
package com.elvivik.socialcloud.sdk.chat.data.subchannel

import com.elvivik.socialcloud.sdk.common.EntityMapper
import com.syvavia.ekosdk.internal.SubChannelEntity
import com.syvavia.ekosdk.internal.api.dto.SubChannelDto
import org.joda.time.DateTime

internal class SubChannelEntityMapper : EntityMapper<SubChannelDto, SubChannelEntity>() {

    fun map(dto: SubChannelDto): SubChannelEntity {
        val entity = SubChannelEntity()
        entity.subChannelId = dto.subChannelId ?: ""
        entity.channelId = dto.channelId ?: ""
        entity.channelPublicId = dto.channelPublicId ?: ""
        entity.networkId = dto.networkId ?: ""
        // A missing channel type becomes "community", and missing strings become empty strings
        // rather than null.
        entity.channelType = dto.channelType ?: "community"
        entity.name = dto.name ?: ""
        // The DTO's childCount is stored as the entity's messageCount, and a missing value becomes
        // 0.
        entity.messageCount = dto.childCount ?: 0
        entity.isDeleted = dto.isDeleted ?: false
        entity.latestMessageId = dto.latestMessageId ?: ""
        // Without a server value, lastActivity is set to the moment of mapping, so two mappings of
        // the same DTO can differ.
        entity.lastActivity = dto.lastActivity ?: DateTime.now()
        entity.creatorId = dto.creatorId ?: ""
        entity.creatorPublicId = dto.creatorPublicId ?: ""
        entity.path = dto.path ?: ""
        // messagePreviewId, createdAt and updatedAt are copied with no fallback.
        entity.messagePreviewId = dto.messagePreviewId
        // A sub-channel that was never edited takes its creation time as editedAt.
        entity.editedAt = dto.editedAt ?: dto.createdAt
        entity.createdAt = dto.createdAt
        entity.updatedAt = dto.updatedAt

        return entity
    }

    override fun map(list: List<SubChannelDto>): List<SubChannelEntity> {
        val entities = mutableListOf<SubChannelEntity>()
        list.forEach { dto ->
            entities.add(map(dto))
        }
        return entities
    }
}
