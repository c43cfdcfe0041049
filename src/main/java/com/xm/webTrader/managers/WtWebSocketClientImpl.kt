/*
 * Keeps one OkHttp WebSocket to a trading gateway open. It sends protobuf Cli2Ser commands and
 * decodes Ser2Cli frames into payload objects, which it pushes onto one shared subject.
 * sendMessage opens a connection only when an atomic internal status moves from Idle to
 * Connecting. onOpen then sets Open, and onClosing, onFailure, closeSocket and reset set it back
 * to Idle. Frames are handled only while Open and only from the socket currently held, and the
 * typed streams filter the shared subject by class. Health-status frames drive the public status
 * manager and can resend symbol subscriptions, and subscription bookkeeping is cleared whenever
 * the socket drops to Idle.
 */
package com.xm.webTrader.managers


import javax.inject.Inject
import androidx.lifecycle.LiveData
import com.google.protobuf.InvalidProtocolBufferException
import com.trading.model.SymbolName
import com.xm.contract.feature_websocket.WebSocketClient
import com.xm.contract.feature_websocket.gwclient.DisconnectReason
import com.xm.contract.feature_websocket.gwclient.MessagePublisher
import com.xm.contract.feature_websocket.helper.WebSocketInternalStatus
import com.xm.contract.feature_websocket.helper.WebSocketInternalStatusManager
import com.xm.contract.feature_websocket.helper.WebSocketStatusManager
import com.xm.contract.feature_websocket.model.toTick
import com.xm.contract.feature_websocket.model.WebSocketStatus
import com.xm.contract.feature_websocket.subscription.SubscriptionManager
import com.xm.contract.feature_websocket.subscription.SymbolSubscriptionHelper
import com.xm.logger.BugTracker
import com.xm.webApp.AddClosedTrade
import com.xm.webApp.Cli2Ser
import com.xm.webApp.Cli2SerMsgType
import com.xm.webApp.GetOpenOrders
import com.xm.webApp.HealthStatusReason
import com.xm.webApp.ObserveSymbols
import com.xm.webApp.OrderConfirmation
import com.xm.webApp.OrderRejection
import com.xm.webApp.Ser2Cli
import com.xm.webApp.Ser2CliMsgType
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import okio.ByteString.Companion.toByteString
import java.net.HttpURLConnection
import javax.inject.Singleton
import com.xm.contract.feature_websocket.di.WebSocketWebTrader

/**
 * WebSocket client implementation for handling WebSocket connections and messages.
 * Implements both WebSocketClient and MessagePublisher interfaces.
 */
@Singleton
internal class WtWebSocketClientImpl @Inject constructor(
    @WebSocketWebTrader private val webSocketFactory: WebSocket.Factory,
    private val subscriptionManager: SubscriptionManager
) : WebSocketListener(), WebSocketClient, MessagePublisher{
    /**
     * Holds the socket last created by sendMessage. The listener callbacks compare their socket
     * argument against it by identity so that events from a replaced socket are ignored. It is
     * null before the first connect and after reset.
     */
    var webSocket: WebSocket? = null

    /**
     * Every decoded server payload goes through this subject. As a PublishSubject it replays
     * nothing, so a subscriber only sees frames that arrive after it subscribes. hide() stops
     * consumers from pushing items into it.
     */
    private val messageSubject = PublishSubject.create<Any>()
    override val messages: Observable<Any> = messageSubject.hide()
    /**
     * Returns this client only while the internal status is Open, so callers get null while
     * Connecting or Idle and must check before publishing.
     */
    override val publisher: MessagePublisher?
        get() {
            if (internalStatusManager.status.get() == WebSocketInternalStatus.Open) {
                return this
            }
            return null
        }
    override val isOpen: Boolean
        get() = internalStatusManager.status.get() == WebSocketInternalStatus.Open
    override val isConnecting: Boolean
        get() = internalStatusManager.status.get() == WebSocketInternalStatus.Connecting

    /**
     * Sends an ObserveSymbols command with command id 200 that carries each symbol's value.
     * Returns false when no socket exists, and otherwise returns the result of WebSocket.send. The
     * internal status is not checked.
     */
    override fun subscribe(symbols: Set<SymbolName>): Boolean  {
        val mwebSocket = webSocket?: return false
        return mwebSocket.send(Cli2Ser.newBuilder().apply {
            messageType = Cli2SerMsgType.ObserveSymbolsMsgType
            cmdid = 200
            observeSymbols = ObserveSymbols.newBuilder().apply {
                val list: ArrayList<String> = ArrayList(symbols.map { t -> t.value })
                addAllSymbols(list)

            }.build()
        }.build().toByteArray().toByteString())
    }



    override fun updateSymbols(values: Collection<String>) {
        symbolSubscriptionHelper.updateSymbols(values)
    }


    /**
     * Each access builds a new Observable that passes on only OrderConfirmation payloads from the
     * shared subject.
     */
    override val orders: Observable<OrderConfirmation>
        get() = messageSubject.ofType(OrderConfirmation::class.java)


    /**
     * Passes on only OrderRejection payloads from the shared subject.
     */
    override val positions: Observable<OrderRejection>
        get() = messageSubject.ofType(OrderRejection::class.java)


    /**
     * Passes on only AddClosedTrade payloads from the shared subject.
     */
    override val orderUpdates: Observable<AddClosedTrade>
        get() = messageSubject.ofType(AddClosedTrade::class.java)

    /**
     * The getters above read this field only when they are called, so declaring it after them does
     * not touch it before initialisation.
     */
    private val internalStatusManager = WebSocketInternalStatusManager()
    private val symbolSubscriptionHelper = SymbolSubscriptionHelper(subscriptionManager)
    private val statusManager = WebSocketStatusManager()

    override val status: WebSocketStatus
        get() = statusManager.currentStatus


    override val statusLiveData : LiveData<WebSocketStatus>
        get() = statusManager.statusLiveData

    /**
     * Asks for open and pending orders with command id 300. The reply comes back through onMessage
     * as a GetOpenAndPendingOrdersResponse. Nothing is sent when no socket exists.
     */
    override fun refresh() {
        webSocket?.let{mwebSocket->
            mwebSocket.send( Cli2Ser.newBuilder().apply {
                messageType = Cli2SerMsgType.GetOpenOrdersMsgType
                cmdid = 300
                openOrdersAndPending = GetOpenOrders.newBuilder().build()
            }.build().toByteArray().toByteString())
        }

    }

    override fun refreshEstimatedProfitLoss() {
        symbolSubscriptionHelper.refreshEstimatedProfitLoss()
    }

    /**
     * The argument is used as the URL of a new socket, not as data to send. This object is passed
     * as the listener, so all socket callbacks arrive in this class.
     */
    override fun sendMessage(message: String) {
        val connection = Runnable {
            webSocket = null
            webSocket = webSocketFactory.newWebSocket(Request.Builder().url(message).build(), this)
        }
        // Only the caller that moves the state from Idle to Connecting opens the socket
        if (internalStatusManager.status.compareAndSet(
                WebSocketInternalStatus.Idle,
                WebSocketInternalStatus.Connecting
            )
        ) {
            connection.run()
        }
    }




    override fun subscribeEstimatedProfitLossSymbols(symbols: ArrayList<String>) {
        symbolSubscriptionHelper.subscribeEstimatedProfitLossSymbols(symbols)
    }



    override fun subscribeSymbolDetails(symbolId: String) {
        symbolSubscriptionHelper.subscribeSymbolDetails(symbolId)
    }

    override fun subscribeOrderSymbols(symbols: List<String>): Boolean {
        return symbolSubscriptionHelper.subscribeOrderSymbols(symbols)
    }

    override fun unsubscribeSymbolDetails(symbolId: String) {
        symbolSubscriptionHelper.unsubscribeSymbolDetails(symbolId)
    }




    /**
     * Setting Open lets onMessage process frames and lets publisher return this client. The socket
     * argument is not compared with the held reference here.
     */
    override fun onOpen(webSocket: WebSocket, response: Response) {
        super.onOpen(webSocket, response)
        internalStatusManager.status.set(WebSocketInternalStatus.Open)
        BugTracker.getInstance().logWithTag(0, TAG, "onOpen is first Time")
    }

    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
        super.onMessage(webSocket, bytes)
        // A late frame from a replaced socket, or one that arrives before onOpen, is dropped here
        // and never reaches subscribers.
        if (internalStatusManager.status.get() != WebSocketInternalStatus.Open || webSocket !== this.webSocket) {
            return
        }
        try {
            // A frame that cannot be parsed is caught below and logged at level 3. Only that frame
            // is lost, and the socket stays open.
            val message = Ser2Cli.parseFrom(bytes.toByteArray())
            // Most types forward their sub-message unchanged. Quotes are converted with toTick
            // first, and types that are not listed are ignored.
            when (message.messageType) {
                Ser2CliMsgType.OnQuoteMsgType -> messageSubject.onNext(
                    message.onQuote.toTick()
                )
                Ser2CliMsgType.AddOpenTradeMsgType ->messageSubject.onNext(
                    message.addOpenTrade
                )

                Ser2CliMsgType.CommandErrorMsgType -> messageSubject.onNext(
                    message.commandError
                )

                Ser2CliMsgType.OnAccountUpdatedMsgType ->messageSubject.onNext(
                      message.onAccountUpdated
                )

                Ser2CliMsgType.OnWatchlistsUpdatedMsgType ->messageSubject.onNext(
                    message.onWatchlistsUpdated
                )


                Ser2CliMsgType.AddClosedTradeMsgType -> messageSubject.onNext(message.addClosedTrade)

                Ser2CliMsgType.RemoveOpenTradeMsgType -> messageSubject.onNext(
                    message.removeOpenTrade
                )

                Ser2CliMsgType.AddTransactionMsgType -> messageSubject.onNext(message.addTransaction)

                Ser2CliMsgType.ModifyOpenTradeMsgType -> messageSubject.onNext(
                    message.modifyOpenTrade
                )

                Ser2CliMsgType.ModifyClosedTradeMsgType -> messageSubject.onNext(
                    message.modifyClosedTrade
                )

                Ser2CliMsgType.AddPendingTradeMsgType -> messageSubject.onNext(
                    message.addPendingTrade
                )

                Ser2CliMsgType.ModifyPendingTradeMsgType -> messageSubject.onNext(
                    message.modifyPendingTrade
                )

                Ser2CliMsgType.RemovePendingTradeMsgType -> messageSubject.onNext(
                    message.removePendingTrade
                )

                // The subscription manager is told the subscription succeeded before subscribers
                // see the response.
                Ser2CliMsgType.ObserveSymbolsResponseMsgType -> {
                    subscriptionManager.onSubscriptionResult(true)
                    messageSubject.onNext(message.observeSymbolsResponse)
                }

                // Only the trading part of the health report is read. OK sets public status 2, and
                // NOK sets 4. Any other reason leaves the status as it is, and the payload is
                // emitted in every case.
                Ser2CliMsgType.ApiHealthStatusMsgType -> {
                    val status = message.apiHealthStatus.trading
                    when (status.reason) {
                        HealthStatusReason.OK -> {
                            statusManager.updateStatus(2)
                            // Resubscribes only when stored subscriptions exist and no subscribe
                            // request is already pending. This stops a second ObserveSymbols
                            // request while one is still in flight.
                            if (!subscriptionManager.subscriptionHolder.subscriptions.isEmpty() &&
                                !subscriptionManager.subscribePending.get()
                            ) {
                                subscriptionManager.subscribeSymbols()
                            }
                        }

                        HealthStatusReason.NOK -> {
                            statusManager.updateStatus(4)
                        }

                        else -> {}
                    }
                    messageSubject.onNext(message.apiHealthStatus)
                }

                Ser2CliMsgType.GetTicksResponseMsgType -> messageSubject.onNext(message.getTicksResponse)
                Ser2CliMsgType.OnWatchlistSymbolsUpdatedWithDetailsMsgType ->messageSubject.onNext(message.onWatchlistSymbolsUpdatedWithDetails)
                // The socket is closed with code 4997 before the change-server payload is emitted.
                // closeSocket sets status 1 itself, and onClosing skips its status update when its
                // code is 4997.
                Ser2CliMsgType.ChangeServerMsgType -> {
                    closeSocket(4997)
                    messageSubject.onNext(message.changeServer)
                }

                Ser2CliMsgType.GetOpenAndPendingOrdersResponseMsgType -> messageSubject.onNext(
                    message.getOpenAndPendingOrdersResponse
                )
                
                Ser2CliMsgType.OrderConfirmationMsgType -> {
                    messageSubject.onNext(message.orderConfirmation)
                }
                Ser2CliMsgType.OrderRejectionMsgType -> messageSubject.onNext(message.orderRejection)
                else -> {}
            }
        } catch (e: InvalidProtocolBufferException) {
            BugTracker.getInstance().logAsync(3, TAG, "onMessage", e, null)
        }
    }


    /**
     * The reason argument is not used; every disconnect closes with code 4999.
     */
    override fun disconnect(reason: DisconnectReason) {
        closeSocket(4999)
    }

    /**
     * Code and reason are logged for any socket, including stale ones. The guard lets through
     * callbacks from the held socket, or from any socket when the reference is null. The steps
     * after it set Idle so that sendMessage can connect again, and they clear subscriptions so
     * they can be resent on a later OK health status.
     */
    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        super.onClosing(webSocket, code, reason)
        val map = HashMap<String, String>()
        map["code"] = code.toString()
        map["reason"] = reason
        BugTracker.getInstance().logAsync(0, TAG, "onClosing websocket", null, map)
        if (this.webSocket != null && webSocket !== this.webSocket) return
        internalStatusManager.status.set(WebSocketInternalStatus.Idle)
        subscriptionManager.clearSubscriptions()
        if (code != 4997) {
            statusManager.updateStatus(1)
        }
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        super.onClosed(webSocket, code, reason)
        val map = HashMap<String, String>()
        map["code"] = code.toString()
        map["reason"] = reason
        BugTracker.getInstance().logAsync(0, TAG, "onClosed websocket", null, map)
    }

    /**
     * Logs the failure, then applies the same identity guard and reset as onClosing.
     */
    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        super.onFailure(webSocket, t, response)
        val map = HashMap<String, String>()
        // When the response is null this stores the text "null".
        map["response"] = response.toString()
        BugTracker.getInstance().logAsync(0, TAG, "onFailure websocket", t, map)
        if (this.webSocket != null && webSocket !== this.webSocket) return
        internalStatusManager.status.set(WebSocketInternalStatus.Idle)
        subscriptionManager.clearSubscriptions()

        // A 401 handshake response leaves the public status unchanged. A null response or any
        // other code, such as 500, sets status 1.
        if (response == null || response.code != HttpURLConnection.HTTP_UNAUTHORIZED) {
            statusManager.updateStatus(1)
        }
    }

    /**
     * A close frame is sent only when the state is not already Idle and a socket exists. Idle and
     * status 1 are set in every case.
     */
    private fun closeSocket(code: Int) {
        // The reference is read into a local here and is not cleared. Later callbacks from this
        // socket therefore still pass the identity checks in onClosing and onFailure.
        val webSocket = webSocket
        if (internalStatusManager.status.get() != WebSocketInternalStatus.Idle && webSocket != null) {
            BugTracker.getInstance().logWithTag(
                0, TAG, "close webSocket manual"
            )
            webSocket.close(code, "")
        }
        internalStatusManager.status.set(WebSocketInternalStatus.Idle)
        statusManager.updateStatus(1)
    }

    override fun reset() {
        // The old socket is cancelled and the reference dropped, and the status state and retry
        // count go back to 0.
        webSocket?.cancel()
        // With the reference null, the guards in onClosing and onFailure no longer filter by
        // socket. A late callback from the cancelled socket still runs their reset steps.
        webSocket = null
        internalStatusManager.status.set(WebSocketInternalStatus.Idle)
        subscriptionManager.clearSubscriptions()
        // Unlike the other paths, this writes the fields of currentStatus directly instead of
        // calling updateStatus.
        statusManager.currentStatus.state = 0
        statusManager.currentStatus.retryCount = 0
    }

    companion object {
        /**
         * This tag is used for every BugTracker log call in this class.
         */
        private const val TAG = "WtWebSocketClientImpl"
    }
}
