package com.elvivik.socialcloud.sdk.core.domain.user

import com.elvivik.socialcloud.sdk.core.data.user.UserRepository
import com.elvivik.socialcloud.sdk.model.core.user.AmityUser

import io.reactivex.rxjava3.core.Flowable

/** The users of these ids, fetched into the cache and observed there, each composed. */
class UserGetByIdsUseCase {

    fun execute(userIds: Set<String>): Flowable<List<AmityUser>> =
        UserRepository().getUserByIds(userIds.toList())
            .map { users -> users.map { UserComposerUseCase().execute(it) } }
}
