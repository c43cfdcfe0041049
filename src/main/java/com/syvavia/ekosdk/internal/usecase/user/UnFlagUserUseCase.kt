package com.syvavia.ekosdk.internal.usecase.user

import com.elvivik.socialcloud.sdk.core.data.user.UserRepository
import io.reactivex.rxjava3.core.Completable

/** Withdraws the current user's flag of [userId]. */
internal class UnFlagUserUseCase {
    fun execute(userId: String): Completable = UserRepository().unflagUser(userId)
}
