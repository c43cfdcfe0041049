package com.syvavia.ekosdk.internal.usecase.presence

import com.elvivik.socialcloud.sdk.core.data.presence.PresenceRemoteDataStore
import io.reactivex.rxjava3.core.Completable

/** Turns presence tracking off for the current user. */
internal class DisablePresenceUseCase {
    fun execute(): Completable = PresenceRemoteDataStore().updatePresenceUserSetting(false).ignoreElement()
}
