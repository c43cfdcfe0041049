package com.xm.webTrader.managers

import androidx.lifecycle.MediatorLiveData
import com.trading.core.rx.toObservable
import com.trading.core.streams.MainThreadLiveData
import com.xm.contract.feature_symbols.data.SymbolsRepository
import com.xm.contract.feature_symbols.models.external.SymbolModel
import com.xm.contract.feature_orders.data.OpenTrade
import com.xm.contract.feature_orders.data.OrdersResponse
import com.xm.contract.feature_orders.data.PendingTrade
import com.xm.contract.feature_websocket.WebSocketClient
import com.xm.feature.orders.domain.OrdersApiDataSource
import com.xm.feature.orders.domain.models.CloseByModel
import com.xm.feature.orders.domain.models.ClosePositionModel
import com.xm.webApp.AddClosedTrade
import com.xm.webApp.AddOpenTrade
import com.xm.webApp.AddPendingTrade
import com.xm.webApp.GetOpenAndPendingOrdersResponse
import com.xm.webApp.ModifyOpenTrade
import com.xm.webApp.ModifyPendingTrade
import com.xm.webApp.RemoveOpenTrade
import com.xm.webApp.RemovePendingTrade
import com.xm.webTrader.StreamStatus
import com.xm.webTrader.toStreamStatus
import com.xm.webTrader.models.Currency
import com.xm.webTrader.models.external.NetworkResource
import com.xm.webTrader.models.external.order.OrderModel
import com.xm.webTrader.models.external.order.StructureOrderModel
import com.xm.webTrader.models.external.user.UserModel
import com.xm.webtraderutils.models.external.exception.GeneralException
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The logged-in account's open and pending orders, kept from the trading socket's order messages
 * (the full list after [clearOrders] asks the socket to refresh, then each add, modify and remove;
 * through the gateway socket the refresh's list comes from the gateway),
 * and the order actions, sent for the account through [OrdersApiDataSource].
 * Socket messages are applied on the main thread; the LiveData may be set from any thread.
 */
@Singleton
class OrdersRepository @Inject internal constructor(
    private val webSocketClient: WebSocketClient,
    private val symbolsRepository: SymbolsRepository,
    private val ordersApiDataSource: OrdersApiDataSource,
) {

    var userModel: UserModel? = null

    /** Subscriptions of the order screens; they clear it when they go. */
    val subscriptions = CompositeDisposable()

    val openOrders = LinkedHashMap<String, OrderModel>()
    val pendingOrders = LinkedHashMap<String, OrderModel>()

    val openOrderLiveDataMap = HashMap<String, MainThreadLiveData<OrderModel.OpenOrder?>>()
    val pendingOrderLiveDataMap = HashMap<String, MainThreadLiveData<OrderModel.PendingOrder?>>()

    val openOrdersData = MainThreadLiveData<NetworkResource<List<OrderModel.OpenOrder>>>()
    val pendingOrdersData = MainThreadLiveData<NetworkResource<List<OrderModel.PendingOrder>>>()

    /** Every order (open, then pending) after each change. */
    val orders = MainThreadLiveData<List<OrderModel>>()

    /** The orders that one message changed in place, for the screens open then (empty again after it). */
    val updatedOrders = MainThreadLiveData<MutableList<OrderModel>>()

    /** Open and pending lists together: loading while either loads, an error when either failed. */
    val ordersMediator = MediatorLiveData<NetworkResource<Orders>>().apply {
        addSource(openOrdersData) { value = combine() }
        addSource(pendingOrdersData) { value = combine() }
    }

    /** The sum of the open orders' profit (swap included). */
    val totalProfit = MainThreadLiveData<Double>()

    private val _orderFlow = MutableSharedFlow<OrdersEvents>(extraBufferCapacity = 64)
    val orderFlow: SharedFlow<OrdersEvents> = _orderFlow.asSharedFlow()

    init {
        webSocketClient.messages
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onMessage)
        // The list is asked for each time the socket gets connected: the log-in's clearOrders
        // runs before the socket opens, and pushes missed while it was down are not sent again.
        webSocketClient.statusLiveData.toObservable()
            .map { it.toStreamStatus() == StreamStatus.CONNECTED }
            .distinctUntilChanged()
            .filter { connected -> connected && userModel != null }
            .subscribe { webSocketClient.refresh() }
    }

    fun clearOrders() {
        openOrders.values.forEach { openOrderLiveDataMap.remove(it.orderId)?.value = null }
        pendingOrders.values.forEach { pendingOrderLiveDataMap.remove(it.orderId)?.value = null }
        openOrders.clear()
        pendingOrders.clear()
        openOrdersData.value = NetworkResource(NetworkResource.Status.LOADING, emptyList(), null)
        pendingOrdersData.value = NetworkResource(NetworkResource.Status.LOADING, emptyList(), null)
        webSocketClient.refresh()
    }

    fun getOrder(orderId: String?): OrderModel? = orderId?.let { openOrders[it] ?: pendingOrders[it] }

    fun getOrderById(orderId: String?): OrderModel? = getOrder(orderId)

    fun createOrder(order: StructureOrderModel): Completable = Completable.defer {
        val model = order.toPlaceOrderModel()
        // isPendingOrder is the model's market test (true for order type 0)
        if (order.isPendingOrder) {
            ordersApiDataSource.placeMarketOrder(accountId(), model)
        } else {
            ordersApiDataSource.placePendingOrder(accountId(), model)
        }
    }

    /** Sends a new order, or the changed stop loss / take profit / price of a held one. */
    fun placeOrder(order: StructureOrderModel): Completable {
        if (order.isNewOrder) {
            return createOrder(order)
        }
        return Completable.defer {
            when (val held = getOrder(order.tradeId)) {
                null -> Completable.error(GeneralException(TRADE_NOT_FOUND))
                is OrderModel.PendingOrder ->
                    ordersApiDataSource.modifyPendingOrder(accountId(), order.toModifyOrderModel(held.modifyLink))
                is OrderModel.OpenOrder ->
                    ordersApiDataSource.modifyPosition(accountId(), order.toModifyOrderModel(held.modifyLink))
            }
        }
    }

    /** Closes the order's whole volume (a pending order is cancelled through its close link). */
    fun closeTradableInstrument(order: OrderModel): Completable = Completable.defer {
        ordersApiDataSource.closePosition(
            accountId(),
            ClosePositionModel(order.volume, order.orderType, order.closeLink, order.orderId.toLong())
        )
    }

    fun closeOrderCompletable(order: OrderModel): Completable = closeTradableInstrument(order)

    /** Closes [volume] lots of the open position (the rest stays open). */
    fun closePartially(order: OrderModel.OpenOrder, volume: Double): Completable = Completable.defer {
        ordersApiDataSource.closePartially(
            accountId(),
            ClosePositionModel(volume, order.orderType, order.closeLink, order.orderId.toLong())
        )
    }

    fun closeBy(order: OrderModel.OpenOrder, byOrderId: String): Completable = Completable.defer {
        ordersApiDataSource.closeBy(
            accountId(),
            CloseByModel(order.orderId.toLong(), byOrderId.toLong(), order.closeByLink)
        )
    }

    private fun accountId(): Long =
        userModel?.loginId?.toLong() ?: throw GeneralException(USER_NOT_LOGGED_IN)

    private fun onMessage(message: Any) {
        when (message) {
            // the gateway socket's refresh: the account's whole list from the gateway (GetOrdersApi;
            // an empty one when it failed)
            is OrdersResponse -> replaceOrders(message.openTrades.map { it.toAddOpenTrade() }, message.pendingTrades.map { it.toAddPendingTrade() })
            is GetOpenAndPendingOrdersResponse -> replaceOrders(message.openTradesList, message.pendingTradesList)
            is AddOpenTrade -> {
                val known = openOrders.containsKey(message.tradeId.toString())
                putOpen(message)?.let { if (known) updated(it) }
                postOrders()
            }
            is AddPendingTrade -> {
                val known = pendingOrders.containsKey(message.tradeId.toString())
                putPending(message)?.let { if (known) updated(it) }
                postOrders()
            }
            is ModifyOpenTrade -> openOrders[message.tradeId.toString()]?.let { order ->
                order.orderType = message.cmd
                order.openTime = message.openDate
                order.openPrice = message.openPrice
                order.volume = message.quantity
                order.stopLoss = message.stopLoss
                order.takeProfit = message.takeProfit
                onModified(order)
            }
            is ModifyPendingTrade -> pendingOrders[message.tradeId.toString()]?.let { order ->
                order.symbolName = message.symbol
                order.orderType = message.type
                order.openTime = message.placedDate
                order.openPrice = message.placedPrice
                order.volume = message.quantity
                order.stopLoss = message.stopLoss
                order.takeProfit = message.takeProfit
                onModified(order)
            }
            is RemoveOpenTrade -> {
                val id = message.tradeId.toString()
                openOrders.remove(id)
                openOrderLiveDataMap.remove(id)?.value = null
                postOrders()
            }
            is RemovePendingTrade -> {
                val id = message.tradeId.toString()
                pendingOrders.remove(id)
                pendingOrderLiveDataMap.remove(id)?.value = null
                postOrders()
            }
            is AddClosedTrade -> _orderFlow.tryEmit(
                OrdersEvents.OnCloseOrder(
                    message.openOrderId,
                    message.profit,
                    message.profit + message.swap + message.commission
                )
            )
        }
    }

    /**
     * A gateway order as the web trader's socket gives it (times in seconds); built partial: the
     * gateway sends no order links, which the message requires.
     */
    private fun OpenTrade.toAddOpenTrade(): AddOpenTrade = AddOpenTrade.newBuilder().apply {
        setTradeId3(tradeId); setCmd3(cmd); setSymbol3(symbol); setQuantity3(quantity)
        setOpenDate3(openDate.toEpochSecond()); setOpenPrice3(openPrice); setStopLoss3(stopLoss ?: 0.0)
        setTakeProfit3(takeProfit ?: 0.0); setSwap3(swap); setProfit3(profit); setMarginRate3(marginRate); setComment3(comment)
    }.buildPartial()

    private fun PendingTrade.toAddPendingTrade(): AddPendingTrade = AddPendingTrade.newBuilder().apply {
        setTradeId(tradeId); setType(cmd); setSymbol(symbol); setQuantity(quantity); setPlacedDate(placedDate.toEpochSecond())
        setPlacedPrice(placedPrice); setStopLoss(stopLoss ?: 0.0); setTakeProfit(takeProfit ?: 0.0)
        setExpirationDate(expirationDate?.toEpochSecond() ?: 0L); setComment(comment)
    }.buildPartial()

    /** The account's whole list: it replaces the orders kept. */
    private fun replaceOrders(open: List<AddOpenTrade>, pending: List<AddPendingTrade>) {
        val oldOpen = openOrders.keys.toList()
        val oldPending = pendingOrders.keys.toList()
        openOrders.clear()
        pendingOrders.clear()
        open.forEach { putOpen(it) }
        pending.forEach { putPending(it) }
        oldOpen.filterNot { it in openOrders }.forEach { openOrderLiveDataMap.remove(it)?.value = null }
        oldPending.filterNot { it in pendingOrders }.forEach { pendingOrderLiveDataMap.remove(it)?.value = null }
        postOrders()
    }

    private fun putOpen(trade: AddOpenTrade): OrderModel.OpenOrder? {
        val symbol = symbolsRepository.getSymbolModel(trade.symbol) ?: return null
        val order = OrderModel.OpenOrder(trade, symbol, intermediateSymbols(symbol), accountDigits())
        openOrders[order.orderId] = order
        openOrderLiveDataMap.getOrPut(order.orderId) { MainThreadLiveData() }.value = order
        return order
    }

    private fun putPending(trade: AddPendingTrade): OrderModel.PendingOrder? {
        val symbol = symbolsRepository.getSymbolModel(trade.symbol) ?: return null
        val order = OrderModel.PendingOrder(trade, symbol, accountDigits())
        pendingOrders[order.orderId] = order
        pendingOrderLiveDataMap.getOrPut(order.orderId) { MainThreadLiveData() }.value = order
        return order
    }

    private fun onModified(order: OrderModel) {
        when (order) {
            is OrderModel.OpenOrder -> openOrderLiveDataMap[order.orderId]?.value = order
            is OrderModel.PendingOrder -> pendingOrderLiveDataMap[order.orderId]?.value = order
        }
        updated(order)
        postOrders()
    }

    /** A screen opened later builds its rows from the lists, so the change is not held for it (it would show twice). */
    private fun updated(order: OrderModel) {
        updatedOrders.value = mutableListOf(order)
        updatedOrders.value = mutableListOf()
    }

    private fun postOrders() {
        val open = openOrders.values.filterIsInstance<OrderModel.OpenOrder>().sorted()
        val pending = pendingOrders.values.filterIsInstance<OrderModel.PendingOrder>().sorted()
        openOrdersData.value = NetworkResource.success(open)
        pendingOrdersData.value = NetworkResource.success(pending)
        orders.value = open + pending
        totalProfit.value = open.sumOf { it.getProfit().toDouble() }
        val symbols = LinkedHashSet<String>()
        open.forEach { order ->
            symbols.add(order.symbolName)
            order.intermediateSymbols.forEach { symbols.add(it.symbolModel.symbolName) }
        }
        pending.forEach { symbols.add(it.symbolName) }
        webSocketClient.subscribeOrderSymbols(symbols.toList())
    }

    private fun combine(): NetworkResource<Orders> {
        val open = openOrdersData.value
        val pending = pendingOrdersData.value
        val statuses = listOf(open?.status, pending?.status)
        val status = when {
            NetworkResource.Status.ERROR in statuses -> NetworkResource.Status.ERROR
            NetworkResource.Status.LOADING in statuses || null in statuses -> NetworkResource.Status.LOADING
            else -> NetworkResource.Status.SUCCESS
        }
        val message = open?.message ?: pending?.message
        return NetworkResource(status, Orders(open?.data.orEmpty(), pending?.data.orEmpty()), message)
    }

    /**
     * The symbols the order's profit converts through into the account currency: none when the
     * profit currency is the account's, else the pair of the two currencies (either way round).
     */
    fun intermediateSymbols(symbol: SymbolModel): List<IntermediateSymbol> {
        val profitCurrency = symbol.symbolInfo.profitCurrency
        val accountCurrency = userModel?.currency
        if (profitCurrency.isNullOrEmpty() || accountCurrency.isNullOrEmpty() || profitCurrency == accountCurrency) {
            return emptyList()
        }
        return listOfNotNull(
            symbolsRepository.getSymbolModel(profitCurrency + accountCurrency)?.let { IntermediateSymbol(it, IntermediateSymbolType.DIRECT) }
                ?: symbolsRepository.getSymbolModel(accountCurrency + profitCurrency)?.let { IntermediateSymbol(it, IntermediateSymbolType.INVERSE) }
        )
    }

    /** The decimals of the account currency, which the orders' profits are rounded to. */
    fun accountDigits(): Int = userModel?.currency?.let { Currency(it).decimalPlaces } ?: 2

    private companion object {
        const val TRADE_NOT_FOUND = "errors.symbols.tradeNotFound"
        const val USER_NOT_LOGGED_IN = "errors.user.notLoggedIn"
    }
}
