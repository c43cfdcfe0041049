/*
 * Turns a stored follow-status row into an AmityFollowRelationship. On each call, it loads both
 * the source and target users through UserRepository and composes them with UserComposerUseCase.
 */
package com.elvivik.socialcloud.sdk.core.data.follow

import com.elvivik.socialcloud.sdk.core.data.user.UserRepository
import com.elvivik.socialcloud.sdk.core.domain.user.UserComposerUseCase
import com.elvivik.socialcloud.sdk.model.core.follow.AmityFollowRelationship
import com.elvivik.socialcloud.sdk.model.core.follow.AmityFollowStatus
import com.elvivik.socialcloud.sdk.model.core.user.AmityUser
import com.syvavia.ekosdk.internal.data.model.EkoUserFollowStatusEntity

internal class EkoUserFollowStatusMapper {
    /**
     * A null id, or a user the repository does not return, gives a null user, so either side of
     * the relationship may be null.
     */
    private fun getUser(userId: String?): AmityUser? {
        val user = userId?.let { UserRepository().getUser(it) }
        return if (user != null) UserComposerUseCase().execute(user) else null
    }

    private fun mapper(entity: EkoUserFollowStatusEntity): AmityFollowRelationship {
        return AmityFollowRelationship(entity.id,
                entity.updatedAt, getUser(entity.sourceUserId),
                getUser(entity.targetUserId),
                AmityFollowStatus.enumOf(entity.status))
    }

    fun map(entity: EkoUserFollowStatusEntity): AmityFollowRelationship {
        return mapper(entity)
    }
}
