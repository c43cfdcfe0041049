/*
 * Tracks the online presence of individual users and of conversation channel members for the views
 * that request them, and publishes the results to two replaying streams. A view registers through
 * syncUserPresence or syncChannelPresence, which records its view id and then loads the network
 * presence config once; a successful load starts a presence timer that refetches every tracked
 * user and a one-second buffer timer that quickly fetches newly added ids. Heartbeats run on their
 * own timer, started only by subscribing to startHeartbeat. Session callbacks toggle
 * isReadyToSync, and while it is false the timers keep ticking but fetches and heartbeats do
 * nothing. All maps are shared between caller threads and io callbacks, hence the concurrent
 * collections.
 */
package com.elvivik.socialcloud.sdk.core.presence

import com.elvivik.socialcloud.sdk.chat.data.channel.ChannelRepository
import com.elvivik.socialcloud.sdk.chat.data.channel.membership.ChannelMembershipRepository
import com.elvivik.socialcloud.sdk.core.session.component.SessionComponent
import com.elvivik.socialcloud.sdk.core.session.eventbus.SessionLifeCycleEventBus
import com.elvivik.socialcloud.sdk.core.session.eventbus.SessionStateEventBus
import com.elvivik.socialcloud.sdk.core.session.model.SessionState
import com.elvivik.socialcloud.sdk.log.AmityLog
import com.elvivik.socialcloud.sdk.model.chat.channel.AmityChannel
import com.elvivik.socialcloud.sdk.model.core.error.AmityException
import com.elvivik.socialcloud.sdk.model.core.presence.AmityChannelPresence
import com.elvivik.socialcloud.sdk.model.core.presence.AmityUserPresence
import com.syvavia.ekosdk.internal.data.model.EkoAccount
import com.syvavia.ekosdk.internal.usecase.presence.GetPresenceNetworkSettingUseCase
import com.syvavia.ekosdk.internal.usecase.presence.GetUserPresencesUseCase
import com.syvavia.ekosdk.internal.usecase.presence.SendPresenceHeartbeatUseCase
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit.MILLISECONDS
import java.util.concurrent.atomic.AtomicBoolean
import org.joda.time.DateTime

class PresenceSyncEngine constructor(
    sessionLifeCycleEventBus: SessionLifeCycleEventBus,
    sessionStateEventBus: SessionStateEventBus
) : SessionComponent(sessionLifeCycleEventBus, sessionStateEventBus) {

    /**
     * Set in doOnSubscribe and cleared on both success and failure of the presence config fetch,
     * so repeated sync calls do not start a second fetch while one is running.
     */
    @Volatile
    private var isConfigFetching = false
    /**
     * Gates fetchUserPresence and sendHeartbeat; it is cleared by destroy, token expiry or any
     * session state other than Established.
     */
    private var isReadyToSync = AtomicBoolean()
    @Volatile
    private var config: PresenceConfig? = null

    /**
     * Maps a directly synced user id to the view ids watching it; the entry is dropped when its
     * last view unsyncs, and ensureUserSyncLimit caps the keys at 20.
     */
    private val syncedUserIdsMap = ConcurrentHashMap<String, MutableSet<String>>()
    /**
     * Ids waiting for the buffer timer, which drains them about once a second so new ids need not
     * wait for the slower presence interval.
     */
    private val userIdsBuffer = ConcurrentHashMap.newKeySet<String>() // Queue
    /**
     * Time of the last successful fetch per user, used by fetchBufferUserPresence to skip anyone
     * fetched in the last 30 seconds.
     */
    private val lastFetches = ConcurrentHashMap<String, DateTime>()

    private val syncedChannelIdsMap = ConcurrentHashMap<String, MutableSet<String>>()
    /**
     * Filled only after a channel resolves as a conversation and its members load, so a channel
     * can be in syncedChannelIdsMap without an entry here.
     */
    private val syncedChannelUserIdsMap = ConcurrentHashMap<String, Set<String>>()

    private val syncingUserPresencePublisher =
            BehaviorSubject.create<List<AmityUserPresence>>()

    /**
     * Emits true only for CONVERSATION channels; a repository error reaches the error callback in
     * ensureChannelSyncLimit, which rolls the view id back.
     */
    private fun checkChannelType(channelId: String): Single<Boolean> {
        return ChannelRepository().getChannel(channelId)
            .subscribeOn(Schedulers.io())
            .map {
                it.channelType == AmityChannel.Type.CONVERSATION
            }
    }

    private val syncingChannelPresencePublisher =
            BehaviorSubject.create<List<AmityChannelPresence>>()

    private val heartbeatDisposable = CompositeDisposable()
    private val presenceDisposable = CompositeDisposable()
    private val bufferDisposable = CompositeDisposable()

    /**
     * Each read wraps the subject anew; BUFFER keeps every emission for a slow consumer, and a new
     * subscriber first gets the latest list.
     */
    val syncingUserPresence: Flowable<List<AmityUserPresence>>
        get() = syncingUserPresencePublisher.toFlowable(BackpressureStrategy.BUFFER)

    val syncingChannelPresence: Flowable<List<AmityChannelPresence>>
        get() = syncingChannelPresencePublisher.toFlowable(BackpressureStrategy.BUFFER)

    /**
     * First tick after INITIAL_DELAY, then every 1000 ms; ticks arrive on the computation
     * scheduler and the fetch runs on io.
     */
    private fun createBufferTimer() {
        bufferDisposable.clear()

        val disposable = Flowable
                .interval(INITIAL_DELAY, 1000L, MILLISECONDS, Schedulers.computation())
                .observeOn(Schedulers.io())
                .map {
                    fetchBufferUserPresence()
                }
                .subscribe()
        bufferDisposable.add(disposable)
    }

    /**
     * Ticks immediately and then every heartbeatSyncInterval ms; with no config or no interval, no
     * timer is created.
     */
    private fun createHeartbeatTimer() {
        heartbeatDisposable.clear()

        config?.heartbeatSyncInterval?.let {
            val disposable = Flowable
                    .interval(0, it.toLong(), MILLISECONDS, Schedulers.computation())
                    .map {
                        sendHeartbeat()
                    }
                    .observeOn(Schedulers.io())
                    .subscribe()
            heartbeatDisposable.add(disposable)
        }
    }

    /**
     * With sync disabled, both timers stay empty, so shouldConfigFetchForPresence calls this again
     * on each later sync call and re-emits the empty lists.
     */
    private fun createPresenceSyncTimer() {
        if (config?.isSyncEnabled == true) {
            createPresenceTimer()
            createBufferTimer()
        } else {
            AmityLog.tag(TAG).e("Presence sync is not enabled for this network")
            syncingUserPresencePublisher.onNext(emptyList())
            syncingChannelPresencePublisher.onNext(emptyList())
        }
    }

    /**
     * Clearing first replaces any earlier presence timer rather than running two.
     */
    private fun createPresenceTimer() {
        presenceDisposable.clear()

        config?.presenceSyncInterval?.let {
            presenceDisposable.add (
                    Flowable.interval(INITIAL_DELAY, it.toLong(), MILLISECONDS, Schedulers.computation())
                            .observeOn(Schedulers.io())
                            .map {
                                // Unites directly synced users with every channel's members; for
                                // users {a, b} and a channel with members {b, c}, one request
                                // fetches [a, b, c].
                                val userIds = syncedUserIdsMap.keys.toMutableSet().apply {
                                    syncedChannelUserIdsMap.values.map {
                                        this.addAll(it)
                                    }
                                }
                                fetchUserPresence(userIds.toList())
                            }
                            .subscribe()
            )
        }
    }

    /**
     * Splits one fetch result into the two streams; ids with no returned presence are dropped, and
     * a stream gets nothing when its list would be empty.
     */
    private fun emitPresencesToObserver(presences: List<AmityUserPresence>) {
        val users = syncedUserIdsMap.keys
                .map {
                    presences.find { presence -> presence.userId == it }
                }
                .filterNotNull()
        if (users.isNotEmpty()) {
            syncingUserPresencePublisher.onNext(users)
        }

        val channels = syncedChannelUserIdsMap
                .map { (key, value) ->
                    val userPresences = value
                            .map {
                                presences.find { presence -> presence.userId == it }
                            }
                            .filterNotNull()

                    // A channel appears only if at least one member got a presence; for members
                    // {b, c} and presences for b alone, it is emitted with [b].
                    if (userPresences.isNotEmpty()) AmityChannelPresence(key, userPresences)
                    else null
                }
                .filterNotNull()
        if (channels.isNotEmpty()) {
            syncingChannelPresencePublisher.onNext(channels)
        }
    }

    /**
     * An already synced channel may gain more views even at the 20-channel cap; a new channel is
     * rejected with only a log.
     */
    private fun ensureChannelSyncLimit(channelId: String, viewId: String) {
        if (syncedChannelIdsMap.size >= 20 && !syncedChannelIdsMap.containsKey(channelId)) {
            AmityLog.tag(TAG).e("Maximum limit reached for syncing channels")
            return
        }
        val viewIds = syncedChannelIdsMap.get(channelId) ?: ConcurrentHashMap.newKeySet()
        viewIds.add(viewId)
        // The view is registered before the asynchronous type check, so failure and
        // non-conversation paths must undo it through removeChannelViewId.
        syncedChannelIdsMap[channelId] = viewIds
        checkChannelType(channelId)
            .subscribeOn(Schedulers.io())
            .subscribe(
                { isConversation ->
                    if (isConversation) {
                        getChannelUserIds(channelId)
                            .subscribeOn(Schedulers.io())
                            .subscribe(
                                { channelUserIds ->
                                    if (syncedChannelIdsMap.containsKey(channelId)) {
                                        syncedChannelUserIdsMap[channelId] = channelUserIds.toSet()
                                        userIdsBuffer.addAll(channelUserIds)
                                    }
                                },
                                {
                                    AmityLog.tag(TAG).e("Error in fetching channel members: $it")
                                }
                            ).isDisposed
                    } else {
                        removeChannelViewId(channelId, viewId)
                        AmityLog.tag(TAG).e("Conversation channel with given <$channelId> not found.")
                    }
                },
                {
                    removeChannelViewId(channelId, viewId)
                    AmityLog.tag(TAG).e("Error in loading channel <$channelId>: $it")
                }
            ).isDisposed
    }

    /**
     * Drops the channel key once its last view is gone; syncedChannelUserIdsMap needs no cleanup
     * here because it is written only on success.
     */
    private fun removeChannelViewId(channelId: String, viewId: String) {
        val viewIds = syncedChannelIdsMap[channelId] ?: return
        viewIds.remove(viewId)
        if (viewIds.isEmpty()) syncedChannelIdsMap.remove(channelId)
    }

    /**
     * Same 20-entry cap as channels; adding the id to the buffer lets the next buffer tick fetch
     * it within about a second.
     */
    private fun ensureUserSyncLimit(userId: String, viewId: String) {
        if (syncedUserIdsMap.size >= 20 && !syncedUserIdsMap.containsKey(userId)) {
            AmityLog.tag(TAG).e("Maximum limit reached for syncing users")
            return
        }
        val viewIds = syncedUserIdsMap.get(userId) ?: mutableSetOf()
        viewIds.add(viewId)
        syncedUserIdsMap[userId] = viewIds
        userIdsBuffer.add(userId)
    }

    private fun fetchBufferUserPresence() {
        if (userIdsBuffer.isEmpty()) return

        // skip users whose presence was fetched recently
        val pending = userIdsBuffer.toList()
        val userIds = pending.filter {
            val lastFetch = lastFetches.get(it)
            // With a last fetch at 10:00:00, the user is skipped at 10:00:20 and included again
            // from just after 10:00:30.
            lastFetch == null || lastFetch.plusSeconds(30).millis < System.currentTimeMillis()
        }
        fetchUserPresence(userIds)

        // The buffer entries read above are removed even for users that were filtered out. The
        // presence timer still covers them on its next tick.
        userIdsBuffer.removeAll(pending)
    }

    private fun fetchUserPresence(userIds: List<String>) {
        // Returns early on an empty list, which the presence timer produces once nothing is
        // synced.
        if (userIds.isEmpty() || isReadyToSync.get().not()) return

        GetUserPresencesUseCase()
            .execute(userIds.toList())
            .subscribeOn(Schedulers.io())
            .subscribe(
                { presences ->
                    emitPresencesToObserver(presences)
                    // Times are recorded only for users the server returned, so missing users stay
                    // eligible on the next buffer tick.
                    presences.map { lastFetches[it.userId] = DateTime() }
                },
                {
                    AmityLog.tag(TAG).e("Error in fetching user presence: $it")
                    // On failure, both streams get empty lists so observers see that the presence
                    // data is not current.
                    syncingUserPresencePublisher.onNext(emptyList())
                    syncingChannelPresencePublisher.onNext(emptyList())
                }
            ).isDisposed
    }

    private fun getChannelUserIds(channelId: String): Single<List<String>> {
        return ChannelMembershipRepository().getChannelMembers(channelId)
            .map {
                it.map { it.userId }
            }
    }

    /**
     * Whether to fetch is decided when this method is called, not on subscribe; fetch failures are
     * retried without limit, each after SYNC_CONFIG_RETRY_INTERVAL ms.
     */
    private fun getConfigForHeartbeat(): Completable {
        return Single.just(config == null).flatMap {
            if (it) GetPresenceNetworkSettingUseCase().execute()
            else Single.just(config!!)
        }
            .retryWhen { it.delay(PresenceConfig.SYNC_CONFIG_RETRY_INTERVAL, MILLISECONDS) }
            .doOnSuccess {
                config = it
            }
            .map {
                it.isSyncEnabled
            }
            .flatMapCompletable {
                // A config with sync disabled ends the Completable with error code 400300 and
                // starts no heartbeat timer.
                if (it) {
                    createHeartbeatTimer()
                    Completable.complete()
                } else
                    Completable.error(AmityException.create("Presence sync is not enabled for this network", null, 400300))
            }
    }

    /**
     * A failed fetch only clears the flag, so the next sync call tries again.
     */
    private fun getConfigForPresence() {
        if (shouldConfigFetchForPresence().not()) return
        GetPresenceNetworkSettingUseCase().execute()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                isConfigFetching = true
            }
            .subscribe(
                {
                    config = it
                    isConfigFetching = false
                    createPresenceSyncTimer()
                },
                {
                    isConfigFetching = false
                }
            ).isDisposed
    }

    private fun sendHeartbeat() {
        if (isReadyToSync.get().not()) return
        SendPresenceHeartbeatUseCase()
            .execute()
            .subscribeOn(Schedulers.io())
            .subscribe({}, { AmityLog.tag(TAG).e("Error in sending presence heartbeat: $it") })
    }

    /**
     * Returns true only when no config exists and none is being fetched; with a config, it
     * restarts the sync timers if unsyncAll had cleared them.
     */
    private fun shouldConfigFetchForPresence(): Boolean {
        if (isConfigFetching) return false
        if (config == null) return true

        if (presenceDisposable.size() <= 0 || bufferDisposable.size() <= 0) {
            createPresenceSyncTimer()
        }
        return false
    }

    /**
     * Stops the presence and buffer timers only once no user or channel is synced; the heartbeat
     * timer is left alone.
     */
    private fun stopAllSyncingTimer() {
        if (syncedUserIdsMap.isEmpty() && syncedChannelIdsMap.isEmpty()) {
            userIdsBuffer.clear()
            presenceDisposable.clear()
            bufferDisposable.clear()
        }
    }

    /**
     * Clearing the ready flag first makes timer ticks that are still running skip their network
     * work.
     */
    override fun destroy() {
        isReadyToSync.set(false)
        stopHeartbeat()
        unsyncAllUserPresence()
        unsyncAllChannelPresence()
    }

    override fun establish(account: EkoAccount) {
        isReadyToSync.set(true)
    }

    override fun handleTokenExpire() {
        isReadyToSync.set(false)
    }

    override fun onSessionStateChange(sessionState: SessionState) {
        if(sessionState == SessionState.Established) {
            isReadyToSync.set(true)
        } else {
            isReadyToSync.set(false)
        }
    }

    /**
     * Nothing runs until the returned Completable is subscribed.
     */
    fun startHeartbeat(): Completable = getConfigForHeartbeat()

    fun stopHeartbeat() {
        heartbeatDisposable.clear()
    }

    fun syncChannelPresence(channelId: String, viewId: String) {
        // Registration comes before the config step, so the first timer tick already sees this
        // channel.
        ensureChannelSyncLimit(channelId, viewId)
        getConfigForPresence()
    }

    fun syncUserPresence(userId: String, viewId: String) {
        ensureUserSyncLimit(userId, viewId)
        getConfigForPresence()
    }

    /**
     * Timers stop only if no user is directly synced either.
     */
    fun unsyncAllChannelPresence() {
        syncedChannelIdsMap.clear()
        syncedChannelUserIdsMap.clear()
        stopAllSyncingTimer()
    }

    fun unsyncAllUserPresence() {
        syncedUserIdsMap.clear()
        stopAllSyncingTimer()
    }

    fun unsyncChannelPresence(channelId: String, viewId: String) {
        // For an unknown channel the set is empty, so the channel's members are still loaded and
        // removed from the buffer.
        val viewIds = syncedChannelIdsMap[channelId] ?: mutableSetOf()
        viewIds.remove(viewId)

        if (viewIds.size == 0) {
            syncedChannelIdsMap.remove(channelId)
            syncedChannelUserIdsMap.remove(channelId)

            // Timers keep running here; once nothing remains, the presence tick sends nothing
            // because fetchUserPresence returns on an empty list.
            getChannelUserIds(channelId)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { channelUserIds ->
                        // TODO: need to improve the logic here.
                        // intersection of userIdsBuffer and unsynced user ids
                        // in both user sync and channel sync
                        userIdsBuffer.removeAll(channelUserIds.toSet())
                    },
                    {
                        // do nothing
                    }
                ).isDisposed
        } else {
            syncedChannelIdsMap[channelId] = viewIds
        }
    }

    fun unsyncUserPresence(userId: String, viewId: String) {
        // As with channels, an unknown user or view id falls through to the removal branch, which
        // then does nothing.
        val viewIds = syncedUserIdsMap[userId] ?: mutableSetOf()
        viewIds.remove(viewId)

        if (viewIds.size == 0) {
            syncedUserIdsMap.remove(userId)
            userIdsBuffer.remove(userId)
        } else {
            syncedUserIdsMap[userId] = viewIds
        }
    }

    companion object {
        /**
         * Delay before the first tick of the presence and buffer timers, in milliseconds.
         */
        private const val INITIAL_DELAY = 500L
        private const val TAG = "AmityPresenceState"
    }
}
