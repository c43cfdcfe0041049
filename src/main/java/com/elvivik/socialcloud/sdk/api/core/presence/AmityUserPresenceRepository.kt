package com.elvivik.socialcloud.sdk.api.core.presence

import com.elvivik.socialcloud.sdk.core.CoreClient
import com.elvivik.socialcloud.sdk.core.presence.PresenceSyncEngine
import com.elvivik.socialcloud.sdk.model.core.presence.AmityOnlineUsersSnapshot
import com.elvivik.socialcloud.sdk.model.core.presence.AmityUserPresence
import com.syvavia.ekosdk.internal.usecase.presence.GetOnlineUsersCountUseCase
import com.syvavia.ekosdk.internal.usecase.presence.GetUserPresencesUseCase
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

/**
 * Repository for managing user presence
 */
class AmityUserPresenceRepository {

    // Looked up on every access so the current engine of the client is used
    private val presenceSyncEngine: PresenceSyncEngine?
        get() = CoreClient.getPresenceSyncEngine()

    /**
     * Get OnlineUser Count
     */
    fun getOnlineUsersCount(): Single<Int> {
        return GetOnlineUsersCountUseCase().execute()
    }

    /**
     * Get Active Presence Status for Users
     */
    fun getUserPresence(userIds: List<String>): Single<List<AmityUserPresence>> {
        return GetUserPresencesUseCase().execute(userIds)
    }

    /**
     * Get Online Users Snapshot
     */
    fun getOnlineUsersSnapshot(): Single<AmityOnlineUsersSnapshot> {
        return AmityOnlineUsersSnapshot.create()
    }

    /**
     * Get Syncing User Presence changed
     */
    fun getSyncingUserPresence(): Flowable<List<AmityUserPresence>> {
        // Without an engine this completes at once without emitting.
        return presenceSyncEngine?.syncingUserPresence ?: io.reactivex.rxjava3.core.Flowable.empty()
    }

    /**
     * Start Syncing User Presence
     */
    fun syncUserPresence(userId: String, viewId: String = "amity-global") {
        // Does nothing when the client has no engine. The default viewId is the same one
        // unsyncUserPresence uses.
        presenceSyncEngine?.syncUserPresence(userId, viewId)
    }

    /**
     * Stop Syncing User Presence
     */
    fun unsyncUserPresence(userId: String, viewId: String = "amity-global") {
        // Does nothing when the client has no engine.
        presenceSyncEngine?.unsyncUserPresence(userId, viewId)
    }

    /**
     * UnSync All currently synced Presence
     */
    fun unsyncAllUserPresence() {
        // Does nothing when the client has no engine.
        presenceSyncEngine?.unsyncAllUserPresence()
    }
}
