package com.elvivik.socialcloud.sdk.api.core.presence

import com.elvivik.socialcloud.sdk.core.presence.PresenceSyncEngine
import com.syvavia.ekosdk.internal.usecase.presence.DisablePresenceUseCase
import com.syvavia.ekosdk.internal.usecase.presence.EnablePresenceUseCase
import com.syvavia.ekosdk.internal.usecase.presence.GetPresenceUserSettingUseCase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * Service for managing Presence Tracking functionality
 */
class AmityPresenceService internal constructor(
    private val presenceSyncEngine: PresenceSyncEngine?
) {
    /**
     * Disable Presence Tracking for current user
     */
    fun disable(): Completable {
        // Stopped locally before the server call, so the heartbeat ends even if disabling fails.
        // Without an engine only the server call runs.
        presenceSyncEngine?.stopHeartbeat()
        return DisablePresenceUseCase().execute()
    }

    /**
     * Enable Presence Tracking for current user
     */
    fun enable(): Completable {
        // Enabling does not start the heartbeat; call startHeartbeat separately.
        return EnablePresenceUseCase().execute()
    }

    /**
     * Check if presence tracking is enabled for current user
     */
    fun isEnabled(): Single<Boolean> {
        return GetPresenceUserSettingUseCase().execute()
    }

    /**
     * Start Presence Heartbeat for currently active UserId
     */
    fun startHeartbeat(): Completable {
        // Without an engine this never completes or errors, so subscribers wait indefinitely.
        return presenceSyncEngine?.startHeartbeat() ?: io.reactivex.rxjava3.core.Completable.never()
    }

    /**
     * Stop Presence Heartbeat currently active UserId
     */
    fun stopHeartbeat() {
        presenceSyncEngine?.stopHeartbeat()
    }
}
