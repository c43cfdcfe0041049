package com.syvavia.ekosdk.internal.usecase.presence

import com.elvivik.socialcloud.sdk.core.data.presence.PresenceRemoteDataStore
import io.reactivex.rxjava3.core.Completable

/** Tells the server the current user is online (one heartbeat). */
internal class SendPresenceHeartbeatUseCase {
    fun execute(): Completable = PresenceRemoteDataStore().sendPresenceHeartbeat().ignoreElement()
}
