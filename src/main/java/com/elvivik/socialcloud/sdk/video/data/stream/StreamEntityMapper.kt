/*
 * Copies each stream of a server reply field by field into a new cache entity, keeping the order
 * and size of the list.
 */
package com.elvivik.socialcloud.sdk.video.data.stream

import com.elvivik.socialcloud.sdk.common.EntityMapper
import com.elvivik.socialcloud.sdk.dto.video.EkoStreamDto
import com.elvivik.socialcloud.sdk.entity.video.stream.EkoStreamEntity

/** A live stream of the server's payload as its cache row. */
internal class StreamEntityMapper : EntityMapper<EkoStreamDto, EkoStreamEntity>() {

    /**
     * Maps one entity per item, so an empty list gives an empty list.
     */
    override fun map(list: List<EkoStreamDto>): List<EkoStreamEntity> = list.map { map(it) }

    /**
     * Every field is copied as it is except moderationId, which becomes an empty string when the
     * server sends none, so entities made here never hold null there.
     */
    private fun map(dto: EkoStreamDto): EkoStreamEntity {
        return EkoStreamEntity().apply {
            streamId = dto.streamId
            moderationId = dto.moderationId ?: ""
            isReconnecting = dto.isReconnecting
            title = dto.title
            description = dto.description
            metadata = dto.metadata
            watcherData = dto.watcherData
            broadcasterData = dto.broadcasterData
            recordings = dto.recordings
            thumbnailFileId = dto.thumbnailFileId
            userId = dto.userId
            status = dto.status
            isDeleted = dto.isDeleted
            resolution = dto.resolution
            createdAt = dto.createdAt
            updatedAt = dto.updatedAt
        }
    }
}
