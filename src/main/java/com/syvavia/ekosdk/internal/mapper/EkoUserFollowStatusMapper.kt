/*
 * Turns a stored follow-status row into an AmityFollowRelationship, looking up and composing both
 * users it names.
 */
package com.syvavia.ekosdk.internal.mapper

import com.elvivik.socialcloud.sdk.core.data.user.UserRepository
import com.elvivik.socialcloud.sdk.core.domain.user.UserComposerUseCase
import com.elvivik.socialcloud.sdk.model.core.follow.AmityFollowRelationship
import com.elvivik.socialcloud.sdk.model.core.follow.AmityFollowStatus
import com.elvivik.socialcloud.sdk.model.core.user.AmityUser
import com.syvavia.ekosdk.internal.data.model.EkoUserFollowStatusEntity

internal class EkoUserFollowStatusMapper {

    /**
     * Returns null when the repository has no user for the id; otherwise the entity passes through
     * UserComposerUseCase first.
     */
    private fun getUser(userId: String): AmityUser? {
        return UserRepository().getUser(userId)?.let {
           UserComposerUseCase().execute(it)
       }
    }

    /**
     * Each call makes two user lookups, source then target, and converts the stored status with
     * AmityFollowStatus.enumOf.
     */
    private fun mapper(entity: EkoUserFollowStatusEntity): AmityFollowRelationship {
        return AmityFollowRelationship(
            entity.id,
            entity.updatedAt,
            getUser(entity.sourceUserId),
            getUser(entity.targetUserId),
            AmityFollowStatus.enumOf(entity.status)
        )
    }

    fun map(entity: EkoUserFollowStatusEntity): AmityFollowRelationship {
        return mapper(entity)
    }
}
