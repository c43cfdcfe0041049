package com.syvavia.ekosdk.internal.usecase.presence

import com.elvivik.socialcloud.sdk.core.data.presence.PresenceRemoteDataStore
import com.elvivik.socialcloud.sdk.core.presence.PresenceConfig
import io.reactivex.rxjava3.core.Single

/**
 * The network's presence settings: sync is on when the network gives both the heartbeat and the
 * presence sync interval.
 */
internal class GetPresenceNetworkSettingUseCase {
    fun execute(): Single<PresenceConfig> =
        PresenceRemoteDataStore().getPresenceSetting().map {
            PresenceConfig(
                isSyncEnabled = it.network.heartbeatInterval != null && it.network.presenceSyncInterval != null,
                heartbeatSyncInterval = it.network.heartbeatInterval,
                presenceSyncInterval = it.network.presenceSyncInterval
            )
        }
}
