/*
 * Adapts a gateway GwWebSocketClient to the app's WebSocketClient and SymbolSubscriber contracts.
 * At construction, two coroutines start on the UI dispatcher. One maps gateway connection states
 * to an internal Idle/Connecting/Open status and to public status codes, and it triggers symbol
 * subscription on each connect. The other merges the pusher handler's three flows into one
 * PublishSubject, which positions, orders and orderUpdates then filter by class. Symbol calls pass
 * through SymbolSubscriptionHelper to the shared SubscriptionManager, and refresh feeds fetched
 * orders into the same message stream.
 */
package com.xm.feature.websocket.client

import androidx.lifecycle.LiveData
import com.trading.model.Subscription
import com.xm.contract.feature_orders.GetOrdersRepository
import com.xm.contract.feature_orders.data.OrdersResponse
import com.xm.contract.feature_websocket.WebSocketClient
import com.xm.contract.feature_websocket.gwclient.ConnectionState
import com.xm.contract.feature_websocket.gwclient.DisconnectReason
import com.xm.contract.feature_websocket.gwclient.GwWebSocketClient
import com.xm.contract.feature_websocket.gwclient.MessagePublisher
import com.xm.contract.feature_websocket.helper.WebSocketInternalStatus
import com.xm.contract.feature_websocket.helper.WebSocketInternalStatusManager
import com.xm.contract.feature_websocket.helper.WebSocketStatusManager
import com.xm.contract.feature_websocket.model.WebSocketStatus
import com.xm.contract.feature_websocket.subscription.SubscriptionManager
import com.xm.contract.feature_websocket.subscription.SymbolSubscriber
import com.xm.contract.feature_websocket.subscription.SymbolSubscriptionHelper
import com.xm.webApp.AddClosedTrade
import com.xm.webApp.OrderConfirmation
import com.xm.webApp.OrderRejection
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Named
import com.trading.core.CoreModule

/**
 * It is a singleton, so the one event subject and the two init collectors are shared by every
 * consumer.
 */
@Singleton
internal class GwWebSocketClientAdapter @Inject constructor(
    private val gwWsClient: GwWebSocketClient,
    private val subscriptionManager: SubscriptionManager,
    private val getOrdersRepository: GetOrdersRepository,
    @Named(CoreModule.UI_DISPATCHER) uiDispatcher: CoroutineDispatcher,
) : WebSocketClient, SymbolSubscriber {
    /**
     * The helper wraps the same subscriptionManager that the connect handler and reset use, so
     * symbol requests, resubscription and clearing all act on one manager.
     */
    private val subscriptionHelper = SymbolSubscriptionHelper(subscriptionManager)

    /**
     * The internal status guards connect and disconnect and backs isOpen and isConnecting;
     * statusManager holds the WebSocketStatus shown to observers.
     */
    private val internalStatusManager = WebSocketInternalStatusManager()
    private val statusManager = WebSocketStatusManager()

    // Subject that emits all incoming messages
    private val eventSubject: PublishSubject<Any> = PublishSubject.create()

    /**
     * SupervisorJob keeps a failure in one launched coroutine from cancelling the scope's other
     * coroutines, such as the two collectors.
     */
    private val scope = CoroutineScope(SupervisorJob() + uiDispatcher)

    override val statusLiveData: LiveData<WebSocketStatus>
        get() = statusManager.statusLiveData

    override val status: WebSocketStatus
        get() = statusManager.currentStatus

    /**
     * hide() stops callers from casting back to the subject and pushing their own events.
     */
    override val messages: Observable<Any>
        get() = eventSubject.hide()

    /**
     * Each of these streams sees only events that the merge collector or refresh pushed with a
     * matching class.
     */
    override val positions: Observable<OrderRejection>
        get() = messages
            .ofType(OrderRejection::class.java)

    override val orders: Observable<OrderConfirmation>
        get() = messages
             .ofType(OrderConfirmation::class.java)

    override val orderUpdates: Observable<AddClosedTrade>
        get() = messages
            .ofType(AddClosedTrade::class.java)

    override fun updateSymbols(symbols: Collection<String>) {
        subscriptionHelper.updateSymbols(symbols)
    }

    override fun subscribeSymbolDetails(symbol: String) {
        subscriptionHelper.subscribeSymbolDetails(symbol)
    }

    override fun unsubscribeSymbolDetails(symbol: String) {
        subscriptionHelper.unsubscribeSymbolDetails(symbol)
    }

    override fun subscribeOrderSymbols(symbols: List<String>): Boolean {
        return subscriptionHelper.subscribeOrderSymbols(symbols)
    }

    override fun subscribeEstimatedProfitLossSymbols(symbols: ArrayList<String>) {
        subscriptionHelper.subscribeEstimatedProfitLossSymbols(symbols)
    }

    override fun refreshEstimatedProfitLoss() {
        subscriptionHelper.refreshEstimatedProfitLoss()
    }

    // Null unless the gateway state is Connected at the moment of the call.
    override val publisher: MessagePublisher?
        get() = (gwWsClient.state.value as? ConnectionState.Connected)
            ?.publisher

    override val isOpen: Boolean
        get() = WebSocketInternalStatus.Open == internalStatusManager.status.get()

    override val isConnecting: Boolean
        get() = WebSocketInternalStatus.Connecting == internalStatusManager.status.get()

    /**
     * The gateway connect only starts a connection; Open or Idle is set later by the state
     * collector in init.
     */
    override fun sendMessage(url: String) {
        Timber.d("[WSC][GW] connect")
        // Runs only when the status moves from Idle to Connecting
        internalStatusManager.connect {
            gwWsClient.connect()
        }
    }

    override fun disconnect(reason: DisconnectReason) {
        Timber.d("[WSC][GW] disconnect $reason")
        // A call made while Idle, for example before any connect or after a Disconnected state,
        // never reaches the gateway.
        if (internalStatusManager.status.get() != WebSocketInternalStatus.Idle) {
            gwWsClient.disconnect(reason)
        }
    }

    override fun refresh() {
        // Any failure becomes null and is replaced with an empty OrdersResponse(), so each refresh
        // emits exactly one response event even when the fetch throws.
        scope.launch {
            val result = try {
                getOrdersRepository.fetchOrders()
            } catch (ignore: Throwable) {
                null
            }
            eventSubject.onNext(result ?: OrdersResponse())
        }
    }

    override fun reset() {
        // Forcing Idle lets the next sendMessage start a new connection.
        internalStatusManager.status.set(WebSocketInternalStatus.Idle)
        subscriptionManager.clearSubscriptions()
        // apply changes the current status object in place, zeroing state and retryCount without
        // calling updateStatus.
        statusManager.currentStatus.apply {
            this.state = 0
            retryCount = 0
        }
    }

    init {
        scope.launch {
            // Collection runs for the life of the scope, so every later gateway state change
            // updates both statuses.
            gwWsClient.state.collect { state ->
                Timber.d("[WSC][GW] status $state")
                when (state) {

                    is ConnectionState.Connected -> {
                        internalStatusManager.status.set(WebSocketInternalStatus.Open)
                        statusManager.updateStatus(2)
                        // The symbol subscribe is asked for on every Connected state, including
                        // reconnects.
                        subscriptionManager.subscribeSymbols()
                    }

                    is ConnectionState.Disconnected -> {
                        internalStatusManager.status.set(WebSocketInternalStatus.Idle)
                        statusManager.updateStatus(1)
                    }

                    // Connecting and Init leave the statuses unchanged; Connecting is set only
                    // through the guard in sendMessage.
                    ConnectionState.Connecting, ConnectionState.Init -> {}
                }
            }
        }

        scope.launch {
            val eventHandler = gwWsClient.pusherEventHandler
            // merge interleaves the three flows as they emit, so no order holds between tick,
            // subscription and web trader messages.
            merge(eventHandler.tickFlow, eventHandler.subscriptionFlow, eventHandler.webTraderFlow).collect { message ->
                // all messages go to messages stream
                eventSubject.onNext(message)

                // if message is subscription, set subscription result
                if (message is Subscription) {
                    // Every Subscription message is reported as a success; this collector never
                    // reports a failed result.
                    subscriptionManager.onSubscriptionResult(true)
                }
            }
        }
    }
}
