/*
 * Copies a category DTO's fields one to one into a CommunityCategoryEntity. Unlike the comment and
 * community mappers, it does not override update.
 */
package com.syvavia.ekosdk.internal.api.mapper

import com.elvivik.socialcloud.sdk.entity.social.category.CommunityCategoryEntity
import com.syvavia.ekosdk.internal.api.dto.EkoCommunityCategoryDto

interface EkoCommunityCategoryMapper :
        EkoObjectMapper<EkoCommunityCategoryDto, @JvmSuppressWildcards CommunityCategoryEntity> {

    companion object {

        val MAPPER: EkoCommunityCategoryMapper = object : EkoCommunityCategoryMapper {
            override fun map(dto: EkoCommunityCategoryDto): CommunityCategoryEntity {
                val entity = CommunityCategoryEntity()
                entity.createdAt = dto.createdAt
                entity.updatedAt = dto.updatedAt
                entity.categoryId = dto.categoryId
                entity.name = dto.name
                entity.avatarFileId = dto.avatarFileId
                entity.metadata = dto.metadata
                // The DTO's deleted flag is copied into isDeleted, so deleted categories are still
                // mapped and kept, only marked as deleted.
                entity.isDeleted = dto.deleted
                return entity
            }
        }
    }

}
