package com.syvavia.ekosdk.internal.usecase.user

import com.elvivik.socialcloud.sdk.core.data.follow.FollowRepository
import io.reactivex.rxjava3.core.Completable

/** Stops the current user following [userId]. */
internal class UnfollowUseCase {
    fun execute(userId: String): Completable = FollowRepository().unfollow(userId)
}
