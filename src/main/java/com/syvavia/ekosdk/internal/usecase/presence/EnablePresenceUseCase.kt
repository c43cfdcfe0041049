package com.syvavia.ekosdk.internal.usecase.presence

import com.elvivik.socialcloud.sdk.core.data.presence.PresenceRemoteDataStore
import io.reactivex.rxjava3.core.Completable

/** Turns presence tracking on for the current user. */
internal class EnablePresenceUseCase {
    fun execute(): Completable = PresenceRemoteDataStore().updatePresenceUserSetting(true).ignoreElement()
}
