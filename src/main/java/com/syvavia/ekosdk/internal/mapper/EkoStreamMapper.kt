package com.syvavia.ekosdk.internal.mapper

import com.elvivik.socialcloud.sdk.entity.video.stream.EkoStreamEntity
import com.elvivik.socialcloud.sdk.model.video.stream.AmityStream

internal class EkoStreamMapper {

    fun map(entity: EkoStreamEntity) : AmityStream {
       return entity.mapper()
    }

    /**
     * This is a member extension, so it can be called only with an EkoStreamMapper in scope. map
     * is the plain entry point.
     */
    fun EkoStreamEntity.mapper() : AmityStream {
        return AmityStream(
            streamId = this.streamId,
            moderationId = this.moderationId,
            status = AmityStream.Status.enumOf(this.status),
            title = this.title,
            description = this.description,
            resolution = this.resolution,
            watcherData = this.watcherData,
            broadcasterData = this.broadcasterData,
            recordings = this.recordings,
            thumbnailFileId = this.thumbnailFileId,
            hosterId = this.userId ?: "",
            customData = this.metadata,
            isDeleted = this.isDeleted,
            createdAt = this.createdAt,
            updatedAt = this.updatedAt,
        )
    }

}
