/*
 * Converts stream entities into AmityStream models by copying each field, resolving the raw status
 * through AmityStream.Status.enumOf and replacing a null userId with an empty string.
 */
package com.syvavia.ekosdk.internal.mapper

import com.elvivik.socialcloud.sdk.common.ModelMapper
import com.elvivik.socialcloud.sdk.entity.video.stream.EkoStreamEntity
import com.elvivik.socialcloud.sdk.model.video.stream.AmityStream

internal class EkoStreamMapper : ModelMapper<EkoStreamEntity, AmityStream>() {

    override fun map(entity: EkoStreamEntity) : AmityStream {
       return entity.mapper()
    }

    fun EkoStreamEntity.mapper() : AmityStream {
        // Arguments are passed by position, so their order must match the AmityStream constructor;
        // a swap between fields of the same type would still compile.
        return AmityStream(
            this.streamId,
            this.moderationId,
            AmityStream.Status.enumOf(this.status),
            this.title,
            this.description,
            this.resolution,
            this.watcherData,
            this.broadcasterData,
            this.recordings,
            this.thumbnailFileId,
            this.userId ?: "",
            this.metadata,
            this.isDeleted,
            this.createdAt,
            this.updatedAt,
        )
    }

}
