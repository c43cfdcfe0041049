package com.syvavia.ekosdk.internal.usecase.user

import com.elvivik.socialcloud.sdk.core.data.follow.FollowRepository
import io.reactivex.rxjava3.core.Completable

/** Blocks [userId] for the current user. */
internal class BlockUserUseCase {
    fun execute(userId: String): Completable = FollowRepository().blockUser(userId)
}
