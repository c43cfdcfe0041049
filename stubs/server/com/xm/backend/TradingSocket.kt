package com.xm.backend

/*
 * Stand-in for a web trader server's trading socket (the address its home answer names, spoken by
 * the app's com.xm.webTrader.managers.WtWebSocketClientImpl): protobuf-lite Cli2Ser in, Ser2Cli out,
 * with the field numbers of the com.xm.webApp message classes. ObserveSymbols answers
 * ObserveSymbolsResponse, then the symbols' quotes (OnQuote) as the market moves, each with the
 * account's open positions in that symbol at their new profit; GetOpenOrders
 * answers the account's open and pending trades; Backend pushes each order change of the account.
 */

import com.google.protobuf.CodedOutputStream
import com.xm.webApp.Cli2Ser
import com.xm.webApp.Cli2SerMsgType
import com.xm.webApp.Ser2CliMsgType
import java.io.ByteArrayOutputStream
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import okio.ByteString.Companion.toByteString

class TradingSocket(
    private val store: BackendStore,
    val session: BackendStore.WebTraderSession,
    /** The server's address: the orders' own links start with it. */
    private val base: String,
    private val onClosed: (TradingSocket) -> Unit,
    private val tickMillis: Long = 250,
) : WebSocketListener() {

    /** The symbols the app observes now. */
    val observed: MutableSet<String> = java.util.concurrent.ConcurrentHashMap.newKeySet()

    /** Every quote sent (symbol, bid, ask), in order. */
    val quotesSent: MutableList<Triple<String, Double, Double>> = CopyOnWriteArrayList()

    /** Every message received from the app, in order. */
    val received: MutableList<Cli2Ser> = CopyOnWriteArrayList()

    @Volatile private var socket: WebSocket? = null
    private var market: ScheduledExecutorService? = null

    override fun onOpen(webSocket: WebSocket, response: Response) {
        socket = webSocket
        // the trading service is up (ApiHealthStatus: 1 trading = HealthStatus, 1 reason OK): the
        // app's socket counts as connected from this message on
        send(Ser2CliMsgType.ApiHealthStatusMsgType, 20, encode { it.writeByteArray(1, encode { status -> status.writeEnum(1, 0) }) })
        market = Executors.newSingleThreadScheduledExecutor().also {
            it.scheduleWithFixedDelay({ observed.mapNotNull(store::symbol).forEach { spec -> sendQuote(store.tick(spec)); sendProfits(spec) } },
                tickMillis, tickMillis, TimeUnit.MILLISECONDS)
        }
    }

    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
        val message = Cli2Ser.parseFrom(bytes.toByteArray())
        received += message
        when (message.messageType) {
            Cli2SerMsgType.ObserveSymbolsMsgType -> {
                val symbols = message.observeSymbols.symbolsList
                observed.clear()
                observed += symbols.filter { store.symbol(it) != null }
                send(Ser2CliMsgType.ObserveSymbolsResponseMsgType, 13, ByteArray(0))
                // the current price of each, at once
                observed.mapNotNull(store::symbol).forEach(::sendQuote)
            }
            // read and sent under the store's lock, as an order's change and its push are (Backend):
            // a list read before a change never goes out after the change's push
            Cli2SerMsgType.GetOpenOrdersMsgType -> synchronized(store) {
                val orders = store.orders(session.account)
                val answer = encode { out ->
                    orders.filterNot { it.isPending }.forEach { out.writeByteArray(1, openTrade(it)) }
                    orders.filter { it.isPending }.forEach { out.writeByteArray(2, pendingTrade(it)) }
                }
                send(Ser2CliMsgType.GetOpenAndPendingOrdersResponseMsgType, 15, answer)
            }
            else -> Unit
        }
    }

    /** A new or changed order of the account: AddOpenTrade / AddPendingTrade. */
    fun orderPlaced(order: BackendStore.Order) =
        if (order.isPending) send(Ser2CliMsgType.AddPendingTradeMsgType, 9, pendingTrade(order))
        else send(Ser2CliMsgType.AddOpenTradeMsgType, 3, openTrade(order))

    /** A changed order: ModifyPendingTrade carries AddPendingTrade's fields, ModifyOpenTrade its own. */
    fun orderModified(order: BackendStore.Order) =
        if (order.isPending) send(Ser2CliMsgType.ModifyPendingTradeMsgType, 10, pendingTrade(order))
        else send(Ser2CliMsgType.ModifyOpenTradeMsgType, 6, modifiedOpenTrade(order))

    /**
     * (Part of) an order closed: the closed trade (AddClosedTrade) for an open one, then the order's
     * removal, or its new volume (AddOpenTrade again) when some stays open; a cancelled pending order
     * is removed.
     */
    fun orderClosed(closed: BackendStore.Closed, stillOpen: Boolean) {
        val order = closed.order
        if (order.isPending) {
            send(Ser2CliMsgType.RemovePendingTradeMsgType, 11, encode { it.writeInt64(1, order.ticket) })
            return
        }
        send(Ser2CliMsgType.AddClosedTradeMsgType, 5, encode {
            it.writeInt64(1, closed.ticket); it.writeInt32(2, order.cmd); it.writeString(3, order.symbol.name)
            it.writeDouble(4, closed.quantity); it.writeInt64(5, closed.time); it.writeDouble(6, closed.closePrice)
            it.writeDouble(7, 0.0); it.writeDouble(8, 0.0); it.writeDouble(9, closed.profit); it.writeString(10, "")
            it.writeInt64(11, order.ticket); it.writeString(12, "client")
        })
        if (stillOpen) send(Ser2CliMsgType.AddOpenTradeMsgType, 3, openTrade(order))
        else send(Ser2CliMsgType.RemoveOpenTradeMsgType, 4, encode { it.writeInt64(1, order.ticket) })
    }

    /** AddOpenTrade: 1 ticket, 2 cmd, 3 symbol, 4 lots, 5 open time, 6 open price, 7 SL, 8 TP, 9 swap, 10 profit, 11 margin rate, 12 links, 13 comment. */
    private fun openTrade(order: BackendStore.Order): ByteArray = encode {
        it.writeInt64(1, order.ticket); it.writeInt32(2, order.cmd); it.writeString(3, order.symbol.name)
        it.writeDouble(4, order.quantity); it.writeInt64(5, order.openTime); it.writeDouble(6, order.openPrice)
        it.writeDouble(7, order.stopLoss); it.writeDouble(8, order.takeProfit); it.writeDouble(9, 0.0)
        it.writeDouble(10, order.profit()); it.writeDouble(11, 1.0); it.writeByteArray(12, links(order)); it.writeString(13, "")
    }

    /** ModifyOpenTrade: 1 ticket, 2 cmd, 3 lots, 4 open time, 5 open price, 6 SL, 7 TP, 8 margin rate, 9 comment. */
    private fun modifiedOpenTrade(order: BackendStore.Order): ByteArray = encode {
        it.writeInt64(1, order.ticket); it.writeInt32(2, order.cmd); it.writeDouble(3, order.quantity)
        it.writeInt64(4, order.openTime); it.writeDouble(5, order.openPrice); it.writeDouble(6, order.stopLoss)
        it.writeDouble(7, order.takeProfit); it.writeDouble(8, 1.0); it.writeString(9, "")
    }

    /** AddPendingTrade: 1 ticket, 2 type, 3 symbol, 4 lots, 5 placed time, 6 price, 7 SL, 8 TP, 9 expiry, 10 comment, 11 links. */
    private fun pendingTrade(order: BackendStore.Order): ByteArray = encode {
        it.writeInt64(1, order.ticket); it.writeInt32(2, order.cmd); it.writeString(3, order.symbol.name)
        it.writeDouble(4, order.quantity); it.writeInt64(5, order.openTime); it.writeDouble(6, order.openPrice)
        it.writeDouble(7, order.stopLoss); it.writeDouble(8, order.takeProfit); it.writeInt64(9, 0L)
        it.writeString(10, ""); it.writeByteArray(11, links(order))
    }

    /** OrderLinks: 1 modify, 2 close, 3 close by (the order's own addresses on this server). */
    private fun links(order: BackendStore.Order): ByteArray = encode {
        it.writeString(1, "$base/Order/${order.ticket}/Modify")
        it.writeString(2, "$base/Order/${order.ticket}/Close")
        it.writeString(3, "$base/Order/${order.ticket}/CloseBy")
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        stop()
        webSocket.close(code, null)
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = stop()

    private fun stop() {
        market?.shutdownNow()
        socket = null
        onClosed(this)
    }

    /** The server closes the socket (its app is gone): no more quotes or pushes reach it. */
    fun close() {
        val open = socket
        stop()
        open?.close(1001, "going away")
    }

    /**
     * The account's open positions in [spec] after its price moved, with their profit at the new price:
     * AddOpenTrade again (ModifyOpenTrade carries no profit). Under the store's lock, so that no
     * position goes out after its close or partial close has changed the store.
     */
    private fun sendProfits(spec: BackendStore.SymbolSpec) = synchronized(store) {
        store.orders(session.account).filter { it.symbol === spec && !it.isPending }
            .forEach { send(Ser2CliMsgType.AddOpenTradeMsgType, 3, openTrade(it)) }
    }

    /** OnQuote: 1 symbol, 2 bid, 3 ask, 4 time (ms). */
    private fun sendQuote(spec: BackendStore.SymbolSpec) {
        val quote = encode {
            it.writeString(1, spec.name); it.writeDouble(2, spec.bid); it.writeDouble(3, spec.ask); it.writeInt64(4, spec.time)
        }
        send(Ser2CliMsgType.OnQuoteMsgType, 2, quote)
        quotesSent += Triple(spec.name, spec.bid, spec.ask)
    }

    /** A Ser2Cli message: 1 its type, [field] the payload. */
    private fun send(type: Ser2CliMsgType, field: Int, payload: ByteArray) {
        socket?.send(encode { it.writeEnum(1, type.number); it.writeByteArray(field, payload) }.toByteString())
    }

    private fun encode(write: (CodedOutputStream) -> Unit): ByteArray {
        val bytes = ByteArrayOutputStream()
        val out = CodedOutputStream.newInstance(bytes)
        write(out)
        out.flush()
        return bytes.toByteArray()
    }
}
