/*
 * Copies a stored UserEntity field by field into an AmityUser.
 */
package com.syvavia.ekosdk.internal.mapper

import com.elvivik.socialcloud.sdk.entity.core.user.UserEntity
import com.elvivik.socialcloud.sdk.model.core.user.AmityUser

internal class EkoUserMapper {

    /**
     * The arguments are positional, so their order must match the AmityUser constructor. Two slots
     * take fixed values, null and false, instead of entity data, and a null description becomes an
     * empty string.
     */
    private fun mapper(entity: UserEntity): AmityUser {
        return AmityUser(
            entity.mid,
            entity.userId,
            entity.displayName,
            entity.roles,
            entity.flagCount,
            entity.metadata,
            entity.avatarFileId,
            null,
            entity.avatarCustomUrl,
            entity.description.orEmpty(),
            false,
            entity.createdAt,
            entity.updatedAt,
            entity.isGlobalBan,
            entity.isDeleted,
            entity.isBrand,
            entity.path,
            entity.lastHeartbeat
        )
    }

    fun map(entity: UserEntity): AmityUser {
        return mapper(entity)
    }


}
