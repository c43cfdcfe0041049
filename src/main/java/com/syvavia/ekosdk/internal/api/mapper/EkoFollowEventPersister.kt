package com.syvavia.ekosdk.internal.api.mapper

import com.elvivik.socialcloud.sdk.core.data.follow.FollowEntityMapper
import com.elvivik.socialcloud.sdk.core.data.follow.FollowLocalDataStore
import com.elvivik.socialcloud.sdk.core.data.user.UserEntityMapper
import com.elvivik.socialcloud.sdk.core.data.user.UserLocalDataStore
import com.syvavia.ekosdk.internal.api.dto.EkoFollowEventDto

/**
 * Stores a real-time follow event (someone followed, accepted, declined, unfollowed, blocked):
 * its users first, then the follow relations that point at them. Runs on the caller's thread.
 */
internal object EkoFollowEventPersister {

    fun persist(dto: EkoFollowEventDto) {
        UserLocalDataStore().saveUsers(UserEntityMapper().map(dto.users.orEmpty()))
            .andThen(FollowLocalDataStore().saveFollow(FollowEntityMapper().map(dto.follows.orEmpty())))
            .blockingAwait()
    }
}
