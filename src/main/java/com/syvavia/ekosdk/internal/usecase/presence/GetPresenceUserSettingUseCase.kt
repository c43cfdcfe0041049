package com.syvavia.ekosdk.internal.usecase.presence

import com.elvivik.socialcloud.sdk.core.data.presence.PresenceRemoteDataStore
import io.reactivex.rxjava3.core.Single

/** Whether presence tracking is on for the current user (off when the server does not say). */
internal class GetPresenceUserSettingUseCase {
    fun execute(): Single<Boolean> = PresenceRemoteDataStore().getPresenceSetting().map { it.user.enabled == true }
}
