/*
 * Collects ids of posts, channels and unread info into one list per type, and fetches them in
 * batches from the matching repository once a second while the session is active and the network
 * is connected. resolve adds ids to the buffer map, and the interval timer calls resolveObjects,
 * which runs fetchByIds for each type key that holds ids. Each fetch copies its list and removes
 * that key when it starts. isActive follows the session callbacks, isOnline follows
 * NetworkConnectionEventBus, and isResolvingTask stops a second round from starting while one is
 * being set up.
 */
package com.elvivik.socialcloud.sdk.core

import com.elvivik.socialcloud.sdk.chat.data.channel.ChannelRepository
import com.elvivik.socialcloud.sdk.chat.data.marker.subchannel.SubChannelMarkerRepository
import com.elvivik.socialcloud.sdk.core.session.component.SessionComponent
import com.elvivik.socialcloud.sdk.core.session.eventbus.NetworkConnectionEventBus
import com.elvivik.socialcloud.sdk.core.session.eventbus.SessionLifeCycleEventBus
import com.elvivik.socialcloud.sdk.core.session.eventbus.SessionStateEventBus
import com.elvivik.socialcloud.sdk.core.session.model.NetworkConnectionEvent
import com.elvivik.socialcloud.sdk.core.session.model.SessionState
import com.elvivik.socialcloud.sdk.log.AmityLog
import com.elvivik.socialcloud.sdk.social.data.post.PostRepository
import com.syvavia.ekosdk.internal.data.model.EkoAccount
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

class ObjectResolverEngine(sessionLifeCycleEventBus: SessionLifeCycleEventBus,
                           sessionStateEventBus: SessionStateEventBus) : SessionComponent(sessionLifeCycleEventBus, sessionStateEventBus) {

    companion object {
        private const val TIMER_INTERVAL = 1000L
        /**
         * Cap on ids held per type; once a list reaches it, the oldest id is dropped for each new
         * one.
         */
        private const val BUFFER_ID_LIMIT = 100

        /**
         * Each value picks one repository call in fetchByIds.
         */
        enum class ReferenceType { POST, CHANNEL, SUBCHANNEL_UNREAD_INFO, CHANNEL_UNREAD_INFO }
    }

    private var isActive = false
    private var isResolvingTask = false
    private var isOnline = true

    private val buffer: ConcurrentHashMap<ReferenceType, MutableList<String>> = ConcurrentHashMap()

    /**
     * Ticks every 1000 ms and skips ticks with an empty buffer; an error ends the stream quietly
     * instead of reaching subscribe.
     */
    private val timer: Completable = Flowable.interval(TIMER_INTERVAL, TIMER_INTERVAL, TimeUnit.MILLISECONDS, Schedulers.computation())
            .filter {
                !buffer.isEmpty()
            }
            .flatMapCompletable {
                resolveObjects()
            }
            .onErrorComplete()
            .subscribeOn(Schedulers.io())

    init {
        // Only a Connected event sets isOnline to true and any other event sets it to false;
        // before the first event the engine counts as online.
        NetworkConnectionEventBus.observe()
                .doOnNext {
                    isOnline = when (it) {
                        is NetworkConnectionEvent.Connected -> true
                        else -> false
                    }
                }
                .observeOn(Schedulers.io())
                .subscribe()

        // start timer immediately
        timer.subscribe()
    }

    private fun clearBuffer(type: ReferenceType? = null) {
        // without a type, or when nothing was stored for it, the whole buffer is cleared
        type?.let {
            buffer.remove(it)
        } ?: kotlin.run { buffer.clear() }
    }

    private fun fetchByIds(type: ReferenceType): Completable {
        // The list is copied under the same lock resolve uses, so ids added later do not change
        // the batch being sent.
        val ids = synchronized(buffer) { buffer[type]?.toList() }

        return if (ids == null || ids.isEmpty()) Completable.complete() else {
            (when (type) {
                ReferenceType.POST -> {
                    PostRepository().getPostByIds(ids)
                            .ignoreElements()
                }
                ReferenceType.CHANNEL -> {
                    ChannelRepository().getChannels(ids)
                            .ignoreElements()
                }
                ReferenceType.SUBCHANNEL_UNREAD_INFO -> {
                    SubChannelMarkerRepository().fetchSubChannelMarker(ids)
                }
                ReferenceType.CHANNEL_UNREAD_INFO -> {
                    SubChannelMarkerRepository().fetchSubChannelUnreadInfo(ids)
                }
            })
                    .doOnSubscribe {
                        AmityLog.e("Resolving $type: $ids")
                        // The key is removed only once the fetch starts, so an id queued after
                        // that goes into a fresh list and is sent on a later tick.
                        clearBuffer(type)
                        isResolvingTask = false
                    }
                    .onErrorComplete()
        }

    }

    private fun resolveObjects(): Completable {
        return when {
            // For example, after a Disconnected event every tick completes at once and the
            // buffered ids wait until the network comes back.
            isResolvingTask || !isActive || !isOnline -> Completable.complete()
            else -> {
                isResolvingTask = true

                // Every buffered type is fetched concurrently, and each fetch swallows its own
                // errors.
                Flowable.fromIterable(buffer.keys)
                        .flatMapCompletable {
                            fetchByIds(it)
                        }
                        .doOnError {
                            AmityLog.e("Fail to resolve ids: ${buffer.values.flatten()}")
                        }
            }
        }
    }

    /**
     * If the list already holds 100 ids, adding a new one drops the first, so the size stays at
     * 100; an id that is already there is ignored and keeps its place.
     */
    fun resolve(id: String, referenceType: ReferenceType) {
        synchronized(buffer) {
            val list = (buffer[referenceType] ?: mutableListOf())

            // do nothing if id is already in the buffer
            if (list.contains(id)) return

            // remove oldest item if reach buffer limit
            if (list.size >= BUFFER_ID_LIMIT) {
                list.removeFirst()
            }

            // add Id to buffer
            list.add(id)
            // push id list to buffer map
            buffer[referenceType] = list
        }
    }

    /**
     * Each id takes the lock separately through the single-id overload.
     */
    fun resolve(ids: List<String>, referenceType: ReferenceType) {
        // resolve multiple objects
        ids.map {
            // resolve one by one
            resolve(it, referenceType)
        }
    }

    /**
     * Clears all pending ids so nothing from this session is fetched later.
     */
    override fun destroy() {
        isActive = false
        clearBuffer()
        isResolvingTask = false
    }

    override fun establish(account: EkoAccount) {
        isActive = true
    }

    override fun handleTokenExpire() {
        isActive = false
    }

    /**
     * Only the Established state lets the timer fetch.
     */
    override fun onSessionStateChange(sessionState: SessionState) {
        isActive = sessionState == SessionState.Established
    }
}
