/*
 * Maps a server file onto the cached file row. MAPPER copies the plain fields and the inherited
 * timestamps, and AttributesComposer folds the video status and transcoded urls into the row's
 * attributes.
 */
package com.syvavia.ekosdk.internal.api.mapper

import com.google.gson.JsonObject
import com.syvavia.ekosdk.internal.EkoFileEntity
import com.syvavia.ekosdk.internal.api.dto.EkoFileDto

interface EkoFileMapper : EkoObjectMapper<@JvmSuppressWildcards EkoFileDto, @JvmSuppressWildcards EkoFileEntity> {

    /**
     * Builds the attributes a file row keeps: the server's attributes with the video's processing
     * status ("status") and transcoded urls ("videoUrl") merged in, where AmityVideo reads them.
     */
    class AttributesComposer {
        fun compose(attributes: JsonObject?, status: String?, videoUrl: JsonObject?): JsonObject? {
            // With nothing to merge, the server's attributes are returned as they are, even when
            // they are null.
            if (status == null && videoUrl == null) return attributes
            // Copies first, so the DTO's JsonObject is left unchanged. With no attributes, a new
            // object holds only the merged keys; for example, status "ready" with null attributes
            // gives {"status":"ready"}.
            val composed = attributes?.deepCopy() ?: JsonObject()
            status?.let { composed.addProperty("status", it) }
            videoUrl?.let { composed.add("videoUrl", it) }
            return composed
        }
    }

    companion object {
        val MAPPER: EkoFileMapper = object : EkoFileMapper {
            override fun map(dto: EkoFileDto): EkoFileEntity {
                val entity = EkoFileEntity()
                entity.fileId = dto.fileId
                entity.fileUrl = dto.fileUrl
                entity.type = dto.type
                entity.accessType = dto.accessType
                entity.createdAt = dto.createdAt
                entity.updatedAt = dto.updatedAt
                entity.attributes = AttributesComposer().compose(dto.attributes, dto.status, dto.videoUrl)
                return entity
            }
        }
    }
}
