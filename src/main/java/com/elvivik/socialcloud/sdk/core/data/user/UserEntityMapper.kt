/*
 * Maps each user dto on its own, with no lookup of existing rows. The output list has the same
 * size and order as the input.
 */
package com.elvivik.socialcloud.sdk.core.data.user

import com.elvivik.socialcloud.sdk.common.EntityMapper
import com.elvivik.socialcloud.sdk.entity.core.user.UserEntity
import com.syvavia.ekosdk.internal.api.dto.EkoUserDto

/** Turns the server's users into cached user rows; missing flags are stored as false. */
class UserEntityMapper : EntityMapper<EkoUserDto, UserEntity>() {

    override fun map(list: List<EkoUserDto>): List<UserEntity> = list.map { map(it) }

    private fun map(dto: EkoUserDto): UserEntity {
        val entity = UserEntity()
        // userId, mid and path are set only when present. Otherwise the field keeps the value
        // UserEntity() starts with.
        dto.userId?.let { entity.userId = it }
        dto.mid?.let { entity.mid = it }
        dto.path?.let { entity.path = it }
        // These fields are copied as they are, nulls included.
        entity.displayName = dto.displayName
        entity.roles = dto.roles
        entity.permissions = dto.permissions
        entity.flagCount = dto.flagCount
        entity.metadata = dto.metadata
        entity.avatarFileId = dto.avatarFileId
        entity.avatarCustomUrl = dto.avatarCustomUrl
        entity.description = dto.description
        // A null flag from the server becomes false. For example, isGlobalBan = null is stored as
        // false.
        entity.isGlobalBan = dto.isGlobalBan ?: false
        entity.isDeleted = dto.isDeleted ?: false
        entity.isBrand = dto.isBrand ?: false
        entity.createdAt = dto.createdAt
        entity.updatedAt = dto.updatedAt
        return entity
    }
}
