/*
 * Forwards channel presence requests to the presence sync engine from CoreClient, fetching it
 * again on every call. When no engine is returned, the sync calls do nothing and the presence
 * stream is empty.
 */
package com.elvivik.socialcloud.sdk.api.chat.presence

import com.elvivik.socialcloud.sdk.core.CoreClient
import com.elvivik.socialcloud.sdk.model.core.presence.AmityChannelPresence
import io.reactivex.rxjava3.core.Flowable

class AmityChannelPresenceRepository {
    private fun getPresenceSyncEngine() = CoreClient.getPresenceSyncEngine()

    /**
     * With no engine, Flowable.empty() completes at once without emitting, so subscribers get
     * neither a list nor an error.
     */
    fun getSyncingChannelPresence(): Flowable<List<AmityChannelPresence>> = getPresenceSyncEngine()?.syncingChannelPresence
        ?: Flowable.empty()

    fun syncChannelPresence(channelId: String, viewId: String = "amity-global") {
        getPresenceSyncEngine()?.syncChannelPresence(channelId, viewId)
    }

    fun unsyncChannelPresence(channelId: String, viewId: String = "amity-global") {
        getPresenceSyncEngine()?.unsyncChannelPresence(channelId, viewId)
    }

    fun unsyncAllChannelPresence() {
        getPresenceSyncEngine()?.unsyncAllChannelPresence()
    }
}
