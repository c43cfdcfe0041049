/*
 * Converts a stored UserEntity into the public AmityUser, copying fields one to one and filling
 * the nullable ones with defaults.
 */
package com.elvivik.socialcloud.sdk.core.data.user

import com.elvivik.socialcloud.sdk.common.ModelMapper
import com.elvivik.socialcloud.sdk.entity.core.user.UserEntity
import com.elvivik.socialcloud.sdk.model.core.user.AmityUser
import org.joda.time.DateTime

class UserModelMapper : ModelMapper<UserEntity, AmityUser>() {

    override fun map(entity: UserEntity): AmityUser {
        return AmityUser(
                mid = entity.mid,
                userId = entity.userId,
                displayName = entity.displayName,
                roles = entity.roles,
                flagCount = entity.flagCount,
                metadata = entity.metadata,
                avatarFileId = entity.avatarFileId,
                avatarCustomUrl = entity.avatarCustomUrl,
                description = entity.description ?: "",
                createdAt = entity.createdAt ?: DateTime.now(),
                updatedAt = entity.updatedAt ?: DateTime.now(),
                path = entity.path,
                isGlobalBan = entity.isGlobalBan,
                isDeleted = entity.isDeleted,
                isBrand = entity.isBrand,
                lastHeartbeat = entity.lastHeartbeat
        )
    }
}
