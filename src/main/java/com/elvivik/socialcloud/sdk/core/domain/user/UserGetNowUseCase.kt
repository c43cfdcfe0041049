package com.elvivik.socialcloud.sdk.core.domain.user

import com.elvivik.socialcloud.sdk.core.data.user.UserRepository
import com.elvivik.socialcloud.sdk.model.core.user.AmityUser

/** The cached user of this id, composed; null when it is not cached. Reads on the caller's thread. */
class UserGetNowUseCase {

    fun execute(userId: String): AmityUser? =
        UserRepository().getUserNow(userId)?.let { UserComposerUseCase().execute(it) }
}
