package com.elvivik.socialcloud.sdk.core.data.follow.info

import com.elvivik.socialcloud.sdk.common.ModelMapper
import com.elvivik.socialcloud.sdk.model.core.follow.AmityMyFollowInfo
import com.syvavia.ekosdk.internal.data.model.EkoFollowCountEntity

/** The cached follow counts of the signed-in user as the public model; a missing count is 0. */
internal class MyFollowInfoModelMapper : ModelMapper<EkoFollowCountEntity, AmityMyFollowInfo>() {

    override fun map(entity: EkoFollowCountEntity): AmityMyFollowInfo {
        return AmityMyFollowInfo(
            followingCount = entity.followingCount ?: 0,
            followerCount = entity.followerCount ?: 0,
            pendingRequestCount = entity.pendingCount ?: 0
        )
    }
}
