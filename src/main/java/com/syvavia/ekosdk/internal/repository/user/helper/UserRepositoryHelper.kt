package com.syvavia.ekosdk.internal.repository.user.helper

import com.elvivik.socialcloud.sdk.model.core.follow.AmityFollowRelationship
import com.elvivik.socialcloud.sdk.model.core.follow.AmityUserFollowInfo
import com.syvavia.ekosdk.internal.data.model.EkoFollowCountEntity
import com.syvavia.ekosdk.internal.data.model.EkoUserFollowStatusEntity
import com.syvavia.ekosdk.internal.mapper.EkoUserFollowStatusMapper

/** Turns cached follow rows into the public follow models. */
internal class UserRepositoryHelper {

    /** The follow relation with both users attached (each null when it is not cached). */
    fun attachDataAndMapToExternal(followEntity: EkoUserFollowStatusEntity): AmityFollowRelationship =
        EkoUserFollowStatusMapper().map(followEntity)

    /**
     * A user's follow info: the current user's status towards them with their follow counts
     * (0 for a count the server did not send).
     */
    fun attachUserFollowInfoDataAndMapToExternal(
        followRelationship: AmityFollowRelationship,
        followCountEntity: EkoFollowCountEntity
    ): AmityUserFollowInfo = AmityUserFollowInfo(
        followRelationship.status,
        followCountEntity.followingCount ?: 0,
        followCountEntity.followerCount ?: 0
    )
}
