/*
 * Converts server file DTOs into local file entities. It copies scalar fields directly and builds
 * the attributes value from several DTO fields.
 */
package com.elvivik.socialcloud.sdk.core.data.file

import com.elvivik.socialcloud.sdk.common.EntityMapper
import com.syvavia.ekosdk.internal.EkoFileEntity
import com.syvavia.ekosdk.internal.api.dto.EkoFileDto
import com.syvavia.ekosdk.internal.api.mapper.EkoFileMapper

class FileEntityMapper : EntityMapper<EkoFileDto, EkoFileEntity>() {

    /**
     * The entity's filePath is not set here, so mapped entities carry no local path.
     */
    private fun map(dto: EkoFileDto): EkoFileEntity {
        val entity = EkoFileEntity()
        entity.fileId = dto.fileId
        entity.fileUrl = dto.fileUrl
        entity.type = dto.type
        entity.accessType = dto.accessType
        entity.createdAt = dto.createdAt
        entity.updatedAt = dto.updatedAt
        // Status and videoUrl have no entity field of their own, so they survive only through the
        // composed attributes.
        entity.attributes =
            EkoFileMapper.AttributesComposer().compose(dto.attributes, dto.status, dto.videoUrl)
        return entity
    }

    /**
     * Output keeps the input's order and size; an empty list yields an empty list.
     */
    override fun map(dtos: List<EkoFileDto>): List<EkoFileEntity> = dtos.map { map(it) }
}
