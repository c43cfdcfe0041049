/*
 * Reports a user through a new UserRepository.
 */
package com.syvavia.ekosdk.internal.usecase.user

import com.elvivik.socialcloud.sdk.core.data.user.UserRepository
import io.reactivex.rxjava3.core.Completable

/** Flags (reports) [userId]. */
internal class FlagUserUseCase {
    /**
     * Errors from the repository reach the caller unchanged.
     */
    fun execute(userId: String): Completable = UserRepository().flagUser(userId)
}
