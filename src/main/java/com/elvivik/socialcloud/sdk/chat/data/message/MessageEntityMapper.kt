/*
 * Converts a message DTO from the API into a new EkoMessageEntity by copying its fields, filling
 * in defaults for reactions and editedAt. The list overload sends each DTO through the single-item
 * map, so both paths produce the same entities.
 */
package com.elvivik.socialcloud.sdk.chat.data.message

import com.elvivik.socialcloud.sdk.common.EntityMapper
import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionMap
import com.syvavia.ekosdk.internal.EkoMessageEntity
import com.syvavia.ekosdk.internal.api.dto.EkoMentioneesDto
import com.syvavia.ekosdk.internal.api.dto.EkoMessageDto

internal class MessageEntityMapper : EntityMapper<EkoMessageDto, EkoMessageEntity>() {

    /**
     * Builds a new entity on every call. referenceId becomes uniqueId and segment becomes
     * channelSegment, while the other fields keep their names.
     */
    fun map(dto: EkoMessageDto): EkoMessageEntity {
        return EkoMessageEntity().apply {
            messageId = dto.messageId
            uniqueId = dto.referenceId
            subChannelId = dto.subChannelId
            channelId = dto.channelId
            userId = dto.userId
            parentId = dto.parentId
            type = dto.type
            channelSegment = dto.segment
            childrenNumber = dto.childrenNumber
            data = dto.data
            isDeleted = dto.isDeleted
            flagCount = dto.flagCount
            tags = dto.tags
            reactionCount = dto.reactionCount
            // A missing reaction map becomes an empty AmityReactionMap, so the reactions assigned
            // here are never null.
            reactions = dto.reactions ?: AmityReactionMap()
            createdAt = dto.createdAt
            updatedAt = dto.updatedAt
            // set editedAt to createdAt if editedAt is null
            editedAt = dto.editedAt ?: dto.createdAt
            metadata = dto.metadata
            // mentionees are only set when the dto carries them
            dto.mentionees?.let { list ->
                mentionees = list.map { EkoMentioneesDto(it.type, it.userPublicIds) }
            }
            path = dto.path
        }
    }

    /**
     * Keeps the input order, and an empty input gives an empty list.
     */
    override fun map(list: List<EkoMessageDto>): List<EkoMessageEntity> {
        return list.map { map(it) }
    }
}
