package com.elvivik.socialcloud.sdk.core.domain.user

import com.elvivik.socialcloud.sdk.core.domain.ComposerUseCase
import com.elvivik.socialcloud.sdk.core.domain.file.ImageGetUseCase
import com.elvivik.socialcloud.sdk.model.core.user.AmityUser

/** Fills a user's avatar image from the cache; returns the same instance. */
class UserComposerUseCase : ComposerUseCase() {

    fun execute(user: AmityUser): AmityUser {
        user.avatarFileId?.let { user.avatar = ImageGetUseCase().execute(it) }
        return user
    }
}
