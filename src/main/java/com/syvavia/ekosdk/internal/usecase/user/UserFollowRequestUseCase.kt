package com.syvavia.ekosdk.internal.usecase.user

import com.elvivik.socialcloud.sdk.core.data.follow.FollowRepository
import com.elvivik.socialcloud.sdk.model.core.follow.AmityFollowStatus
import io.reactivex.rxjava3.core.Single

/** Asks to follow [userId]; emits the resulting status (accepted, or pending approval). */
internal class UserFollowRequestUseCase {
    fun execute(userId: String): Single<AmityFollowStatus> = FollowRepository().requestFollow(userId)
}
