/*
 * Keeps a single gateway websocket connection running while a caller wants it, rebuilding it after
 * network loss and failures. connect subscribes to one shared Rx chain, and subscribing to that
 * chain opens the socket through the connection event handler. Text messages go through an
 * unbounded channel to one coroutine that passes them to the pusher handler in arrival order. All
 * other socket events go to the connection event handler, whose status flow supplies the exposed
 * state. disconnect reports a reason and then disposes the subscription.
 */
package com.xm.feature.websocket.client


import javax.inject.Inject
import com.trading.common.net.NetworkChangeDetector
import com.trading.common.net.NetworkStatus
import com.trading.core.rx.ExponentialBackoff
import com.trading.core.rx.Indefinite
import com.xm.contract.feature_websocket.gwclient.ConnectionState
import com.xm.contract.feature_websocket.gwclient.DisconnectReason
import com.xm.contract.feature_websocket.gwclient.GwWebSocketClient
import com.xm.feature.websocket.rxws.RxWebSocketListener
import com.xm.feature.websocket.rxws.WebSocketEvent
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import javax.inject.Named
import com.trading.core.CoreModule

@Singleton
internal class GwWebSocketClientImpl @Inject constructor(
    private val networkChangeDetector: NetworkChangeDetector,
    private val wsConnectionEventHandler: WsConnectionEventHandler,
    @Named(CoreModule.COMPUTATION_DISPATCHER) backgroundDispatcher: CoroutineDispatcher
) : GwWebSocketClient {

    private val pusherHandler = PusherEventHandler()
    private var subscription: Disposable? = null
    private val webSocketListener: RxWebSocketListener = RxWebSocketListener()
    private val messagePublisher: PusherEventHandler = pusherHandler
    private val scope = CoroutineScope(SupervisorJob() + backgroundDispatcher)
    /**
     * Unlimited capacity means trySend from the Rx callback never blocks and never fails for lack
     * of room.
     */
    private val incomingMessages = Channel<String>(Channel.UNLIMITED)

    /**
     * The loop takes one message at a time, so a suspending handleMessage call finishes before the
     * next message is handled.
     */
    init {
        scope.launch {
            for (text in incomingMessages) {
                pusherHandler.handleMessage(text)
            }
        }
    }

    /**
     * Only failures get past ofType, and each is rethrown so ExponentialBackoff resubscribes.
     * Subscribers therefore receive no items and only keep the chain alive. publish().refCount()
     * shares one upstream among all subscribers and cancels it when the last one disposes.
     */
    private val sharedEvents = webSocketListener
        .observe()
        .doOnSubscribe {
            // This runs on every resubscription, including backoff retries and network-driven
            // repeats. blockingLast waits for networkStatus to complete and passes its last value.
            wsConnectionEventHandler.connect(networkChangeDetector.networkStatus().blockingLast(), webSocketListener)
        }
        .doOnNext {
            when (it) {
                is WebSocketEvent.OnMessage -> {
                    // Messages are handled in scope, off the Rx thread, one at a time in
                    // arrival order.
                    incomingMessages.trySend(it.text)
                }
                else -> {
                    // Open, close and failure events update the handler's status, which drives
                    // state.
                    wsConnectionEventHandler.onSocketEvent(it)
                }
            }
        }
        .doOnTerminate { wsConnectionEventHandler.onDisconnected() }
        .doOnCancel { wsConnectionEventHandler.onDisconnected() }
        // stop while the network is unavailable and start again once it is back
        .takeUntil(
            networkChangeDetector.statusObservable.toFlowable(BackpressureStrategy.LATEST)
                .filter { it == NetworkStatus.UNAVAILABLE }
        )
        .repeatWhen {
            // Once takeUntil has completed the chain, each AVAILABLE emission resubscribes
            // upstream, which runs doOnSubscribe and reconnects.
            networkChangeDetector.statusObservable.toFlowable(BackpressureStrategy.LATEST)
                .filter { it == NetworkStatus.AVAILABLE }
        }
        .ofType(WebSocketEvent.OnFailure::class.java)
        // failures are rethrown so the backoff can retry
        .map<Any> { throw it.t }
        .compose(ExponentialBackoff(Indefinite(30L)))
        .publish()
        .refCount()

    /**
     * Built once, collected eagerly in scope and seeded with the handler's
     * current state.
     */
    override val state: StateFlow<ConnectionState> =
        wsConnectionEventHandler.status
            .map { it.state }
            .distinctUntilChanged()
            .stateIn(scope, SharingStarted.Eagerly, wsConnectionEventHandler.status.value.state)

    /**
     * This is the same instance the channel consumer feeds.
     */
    override val pusherEventHandler: PusherEventHandler
        get() = messagePublisher

    override fun connect() {
        // A live subscription makes repeated calls no-ops, while a null or disposed one allows a
        // new subscription.
        if (subscription?.isDisposed == false) {
            return
        }
        subscription = sharedEvents.subscribe()
    }

    override fun disconnect(reason: DisconnectReason) {
        // The reason is reported first. If this is the last subscriber, disposing then triggers
        // doOnCancel, which calls onDisconnected again without a reason.
        wsConnectionEventHandler.onDisconnected(reason)
        subscription?.dispose()
        subscription = null
    }
}
