package com.syvavia.ekosdk.internal.usecase.presence

import com.elvivik.socialcloud.sdk.core.data.presence.PresenceLocalDataStore
import com.elvivik.socialcloud.sdk.core.data.presence.PresenceRemoteDataStore
import com.elvivik.socialcloud.sdk.model.core.presence.AmityUserPresence
import com.syvavia.ekosdk.internal.entity.UserPresenceEntity
import io.reactivex.rxjava3.core.Single

/**
 * Fetches the presence of [userIds], caches it and gives it as models (users the server does not
 * list are left out).
 */
internal class GetUserPresencesUseCase {
    fun execute(userIds: List<String>): Single<List<AmityUserPresence>> {
        return PresenceRemoteDataStore().getUserPresence(userIds)
            .flatMap { dto ->
                val entities = dto.userPresences.map { UserPresenceEntity(it.userId, it.lastHeartbeat) }
                PresenceLocalDataStore().saveUserPresence(entities)
                    .andThen(Single.just(dto.userPresences.map { AmityUserPresence(it.userId, it.lastHeartbeat) }))
            }
    }
}
