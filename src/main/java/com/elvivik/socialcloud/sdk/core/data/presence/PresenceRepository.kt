package com.elvivik.socialcloud.sdk.core.data.presence

import com.elvivik.socialcloud.sdk.model.core.presence.AmityUserPresence
import com.syvavia.ekosdk.internal.entity.UserPresenceEntity

import io.reactivex.rxjava3.core.Single

/** Presence of users: fetched from the server and cached. */
internal class PresenceRepository {

    /** The users the server lists as online now (newest heartbeat first), cached as they come. */
    fun getOnlineUsers(): Single<List<AmityUserPresence>> {
        return PresenceRemoteDataStore().getOnlineUsers()
            .flatMap { dto ->
                PresenceLocalDataStore()
                    .saveUserPresence(dto.userPresences.map { UserPresenceEntity(it.userId, it.lastHeartbeat) })
                    .andThen(Single.just(dto.userPresences.map { AmityUserPresence(it.userId, it.lastHeartbeat) }))
            }
    }
}
