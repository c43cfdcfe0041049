package com.syvavia.ekosdk.internal.usecase.user

import com.elvivik.socialcloud.sdk.core.data.follow.FollowRepository
import io.reactivex.rxjava3.core.Completable

/** Declines the follow request [userId] sent to the current user. */
internal class DeclineFollowUseCase {
    fun execute(userId: String): Completable = FollowRepository().declineFollow(userId)
}
