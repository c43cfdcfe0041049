package com.elvivik.socialcloud.sdk.social.data.category

import com.elvivik.socialcloud.sdk.common.EntityMapper
import com.elvivik.socialcloud.sdk.entity.social.category.CommunityCategoryEntity
import com.syvavia.ekosdk.internal.api.dto.EkoCommunityCategoryDto

class CategoryEntityMapper : EntityMapper<EkoCommunityCategoryDto, CommunityCategoryEntity>() {

    /**
     * Copies fields one to one. dto.deleted becomes isDeleted.
     */
    private fun map(dto: EkoCommunityCategoryDto): CommunityCategoryEntity {
        val entity = CommunityCategoryEntity()
        entity.categoryId = dto.categoryId
        entity.name = dto.name
        entity.avatarFileId = dto.avatarFileId
        entity.metadata = dto.metadata
        entity.isDeleted = dto.deleted
        entity.createdAt = dto.createdAt
        entity.updatedAt = dto.updatedAt
        return entity
    }

    /**
     * Every element must be an EkoCommunityCategoryDto. A null or any other type makes the call
     * throw and fails the whole list.
     */
    override fun map(list: List<EkoCommunityCategoryDto>): List<CommunityCategoryEntity> {
        return list.map { map(it) }
    }

}
