package com.syvavia.ekosdk.internal.usecase.user

import com.elvivik.socialcloud.sdk.core.data.follow.FollowRepository
import io.reactivex.rxjava3.core.Completable

/** Removes [userId] from the current user's followers. */
internal class RemoveFollowerUseCase {
    fun execute(userId: String): Completable = FollowRepository().removeFollower(userId)
}
