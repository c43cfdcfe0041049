package com.elvivik.socialcloud.sdk.core.domain.user

import com.elvivik.socialcloud.sdk.core.data.user.UserRepository
import com.elvivik.socialcloud.sdk.model.core.user.AmityUser

/** The cached user of this id; null when it is not cached. */
class UserGetUseCase {

    fun execute(userId: String): AmityUser? = UserRepository().getUserNow(userId)
}
