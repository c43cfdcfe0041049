/*
 * Converts network moderation DTOs into database entities by copying each field one to one. The
 * flag and terminate label arrays are stored as raw JSON and are parsed only later, by
 * StreamModerationModelMapper. The result keeps the input order and size.
 */
package com.elvivik.socialcloud.sdk.video.data.moderation

import com.elvivik.socialcloud.sdk.common.EntityMapper
import com.elvivik.socialcloud.sdk.dto.video.StreamModerationDto
import com.elvivik.socialcloud.sdk.entity.video.stream.StreamModerationEntity

internal class StreamModerationEntityMapper : EntityMapper<StreamModerationDto, StreamModerationEntity>() {

    override fun map(list: List<StreamModerationDto>): List<StreamModerationEntity> {
        return list.map { map(it) }
    }

    private fun map(dto: StreamModerationDto): StreamModerationEntity {
        return with(dto) {
            StreamModerationEntity().apply {
                streamId = dto.streamId
                moderationId = dto.moderationId
                flagLabels = dto.flagLabels
                terminateLabels = dto.terminateLabels
                createdAt = dto.createdAt
                updatedAt = dto.updatedAt
            }
        }
    }

}
