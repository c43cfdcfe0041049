package com.elvivik.socialcloud.sdk.core.domain.user

import com.elvivik.socialcloud.sdk.core.data.flag.FlagRepository

/** Whether the signed-in user has flagged the user, as its cached flag tells (false when not cached). */
class IsUserFlaggedByMeUseCase {

    fun execute(userId: String): Boolean = FlagRepository().isUserFlaggedByMe(userId)
}
