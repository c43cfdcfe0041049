package com.elvivik.socialcloud.sdk.core.presence

/**
 * The network's presence settings as PresenceSyncEngine uses them: whether presence is kept for
 * this network, and how often (ms) the heartbeat is sent and presences are fetched again.
 */
data class PresenceConfig(
    val isSyncEnabled: Boolean,
    val heartbeatSyncInterval: Long?,
    val presenceSyncInterval: Long?
) {
    companion object {
        /** Wait (ms) before the settings are fetched again after a failed fetch. */
        const val SYNC_CONFIG_RETRY_INTERVAL = 30_000L

        /** A user is online while their last heartbeat is less than this long (ms) ago. */
        const val ONLINE_THRESHOLD = 60_000L
    }
}
