package com.syvavia.ekosdk.internal.usecase.user

import com.elvivik.socialcloud.sdk.core.data.follow.FollowRepository
import com.elvivik.socialcloud.sdk.model.core.follow.AmityFollowRelationship
import com.elvivik.socialcloud.sdk.model.core.follow.AmityFollowStatusFilter
import io.reactivex.rxjava3.core.Flowable

/** The latest change among the followers of [userId] that match [filter] (the pager's reactor). */
internal class FollowerReactorUseCase {
    fun execute(userId: String, filter: AmityFollowStatusFilter): Flowable<AmityFollowRelationship> =
        FollowRepository().getLatestFollower(userId, filter)
}
