/*
 * Routes one WebSocketClient interface to either wtClient or gwClient, choosing between them on
 * each sendMessage call from the user type and two config flags. The choice lives in activeClient,
 * and most calls delegate to it, while messages merges both streams and reset reaches both
 * clients. Status from both clients feeds one MediatorLiveData that passes on only the active
 * client's updates. The init block hands that LiveData and this composite to the subscription
 * manager.
 */
package com.xm.webTrader.managers.websocket

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import com.trading.model.UserType
import com.xm.contract.feature_websocket.WebSocketClient
import com.xm.contract.feature_websocket.WebsocketConfig
import com.xm.contract.feature_websocket.gwclient.DisconnectReason
import com.xm.contract.feature_websocket.gwclient.MessagePublisher
import com.xm.contract.feature_websocket.model.WebSocketStatus
import com.xm.contract.feature_websocket.subscription.SubscriptionManager
import com.xm.feature.websocket.client.GwWebSocketClientAdapter
import com.xm.webTrader.managers.WtWebSocketClientImpl

import io.reactivex.rxjava3.core.Observable

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class WebSocketClientComposite @Inject internal constructor(
    private val wtClient: WtWebSocketClientImpl,
    private val gwClient: GwWebSocketClientAdapter,
    subscriptionManager: SubscriptionManager,
    private val config: WebsocketConfig,
    private val userType: Provider<UserType>,
) : WebSocketClient {

    /**
     * Starts as the WT client and changes only in sendMessage; volatile so status callbacks and
     * delegating getters on other threads see a switch.
     */
    @Volatile
    private var activeClient: WebSocketClient = wtClient

    // Status of both clients, starting with the WT client's current status
    private val statusData = MediatorLiveData<WebSocketStatus>(wtClient.status).also { data ->
        data.addSource(gwClient.statusLiveData) { status ->
            Timber.i("[WSC] Websocket client status: ${describeStatus(status.state)}, activeClient: ${activeClient.javaClass.simpleName}")
            // Updates from the inactive client are dropped, so after a switch the new client's
            // status appears only once it next emits.
            if (activeClient == gwClient) data.value = status
        }
        data.addSource(wtClient.statusLiveData) { status ->
            Timber.i("[WSC] Websocket client status: ${describeStatus(status.state)}, activeClient: ${activeClient.javaClass.simpleName}")
            if (activeClient == wtClient) data.value = status
        }
    }

    /**
     * Runs after statusData is built because Kotlin initializes in declaration order; the
     * observeForever registration is never removed, so the manager follows this singleton's
     * status.
     */
    init {
        // Attach the subscription manager's observer to this client's status
        val observer = subscriptionManager.statusObserver
        subscriptionManager.webSocketClient = this
        statusData.observeForever(observer)
    }

    override val publisher: MessagePublisher?
        get() = activeClient.publisher

    override val statusLiveData: LiveData<WebSocketStatus>
        get() = statusData

    // Merges both clients' streams whatever the active client is, so subscribers to
    // messages keep their subscription across a switch.
    override val messages: Observable<Any>
        get() = Observable.merge(wtClient.messages, gwClient.messages)

    override val status: WebSocketStatus
        get() = activeClient.status


    override val isConnecting: Boolean
        get() = activeClient.isConnecting

    override val isOpen: Boolean
        get() = activeClient.isOpen

    /**
     * Returns the active client's stream at call time; a held stream stays bound to that client
     * after a switch, unlike messages.
     */
    override val orders: Observable<*>
        get() = activeClient.orders

    override val orderUpdates: Observable<*>
        get() = activeClient.orderUpdates

    override val positions: Observable<*>
        get() = activeClient.positions

    override fun refresh() {
        activeClient.refresh()
    }

    override fun updateSymbols(symbols: Collection<String>) {
        activeClient.updateSymbols(symbols)
    }

    override fun subscribeOrderSymbols(symbols: List<String>): Boolean {
        return activeClient.subscribeOrderSymbols(symbols)
    }

    override fun subscribeSymbolDetails(symbol: String) {
        activeClient.subscribeSymbolDetails(symbol)
    }

    override fun unsubscribeSymbolDetails(symbol: String) {
        activeClient.unsubscribeSymbolDetails(symbol)
    }

    override fun subscribeEstimatedProfitLossSymbols(symbols: ArrayList<String>) {
        activeClient.subscribeEstimatedProfitLossSymbols(symbols)
    }

    override fun refreshEstimatedProfitLoss() {
        activeClient.refreshEstimatedProfitLoss()
    }

    /**
     * Resets both clients and leaves activeClient unchanged.
     */
    override fun reset() {
        wtClient.reset()
        gwClient.reset()
    }

    /**
     * Only the active client is disconnected.
     */
    override fun disconnect(reason: DisconnectReason) {
        activeClient.disconnect(reason)
    }

    override fun sendMessage(url: String) {
        // The account type decides which config flag selects the GW client
        val isReal = userType.get() == UserType.REAL_USER_MODE
        // Example: a real user with isReconnectEnabled true gets GW whatever isCompressionEnabled
        // is; a demo user goes by isCompressionEnabled alone.
        val useGW = if (isReal) config.isReconnectEnabled else config.isCompressionEnabled

        val selectedClient: WebSocketClient = if (useGW) gwClient else wtClient

        // Makes the compare, disconnect and swap one step relative to other sendMessage calls.
        synchronized(this) {
            if (activeClient != selectedClient) {
                val client = if (useGW) "GW" else "WT"
                val accountMode = if (userType.get() == UserType.REAL_USER_MODE) "Real account" else "Demo account"
                Timber.i("[WSC] Switched to $client client. $accountMode")
                // The old client is told to disconnect before the swap, so it is not left open
                // alongside the new one.
                activeClient.disconnect(DisconnectReason.Other)
                activeClient = selectedClient
            }
        }
        // Example: a WT-to-GW switch disconnects WT, then this URL goes out through GW.
        activeClient.sendMessage(url)
    }

    companion object {
        @JvmStatic
        fun describeStatus(status: Int): String {
            // Example: 2 gives Connected, and any value outside 0 to 4 gives Unknown.
            return when (status) {
                0 -> "Initializing"
                1 -> "Disconnected"
                2 -> "Connected"
                3 -> "Reconnected"
                4 -> "Stale"
                else -> "Unknown"
            }
        }
    }
}
