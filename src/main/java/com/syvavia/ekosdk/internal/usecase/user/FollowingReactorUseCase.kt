package com.syvavia.ekosdk.internal.usecase.user

import com.elvivik.socialcloud.sdk.core.data.follow.FollowRepository
import com.elvivik.socialcloud.sdk.model.core.follow.AmityFollowRelationship
import com.elvivik.socialcloud.sdk.model.core.follow.AmityFollowStatusFilter
import io.reactivex.rxjava3.core.Flowable

/** The latest change among the users [userId] follows that match [filter] (the pager's reactor). */
internal class FollowingReactorUseCase {
    fun execute(userId: String, filter: AmityFollowStatusFilter): Flowable<AmityFollowRelationship> =
        FollowRepository().getLatestFollowing(userId, filter)
}
