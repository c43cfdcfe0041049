package com.syvavia.ekosdk.internal.usecase.user

import com.elvivik.socialcloud.sdk.core.data.follow.FollowRepository
import io.reactivex.rxjava3.core.Completable

/** Lifts the current user's block of [userId]. */
internal class UnblockUserUseCase {
    fun execute(userId: String): Completable = FollowRepository().unblockUser(userId)
}
