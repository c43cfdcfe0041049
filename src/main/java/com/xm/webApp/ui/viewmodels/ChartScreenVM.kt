/*
 * Chart-screen view model for one symbol that keeps the open and pending orders on that symbol in
 * step with the orders repository, builds market-hours display data and turns user actions into
 * one-shot events for the view. The first init block registers forever-observers on the
 * repository's open and pending order lists. Each emission goes through syncOrders, which keeps
 * one observer on every matching order's own LiveData and publishes the resulting list on the
 * events. Market hours are built once at construction and again every minute once
 * scheduleMarketRefresh is called. onCleared undoes the observers, the handler callbacks and the
 * Rx subscriptions, so the order maps and the observer maps must stay in step until then.
 */
package com.xm.webapp.ui.viewmodels

import com.xm.webTrader.models.external.user.UserModel
import android.app.Application
import android.os.Handler
import android.view.View
import androidx.databinding.ObservableInt
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.trading.core.streams.Event
import com.trading.core.ui.databinding.BindableText
import com.xm.analytics.AnalyticsManager
import com.xm.analytics.AppsFlyerLogger
import com.xm.contract.feature_symbols.data.SymbolsRepository
import com.xm.contract.feature_symbols.models.internal.SymbolTradingHours
import com.xm.feature.attribution.appsflyer.AppsFlyerManagerImpl
import com.xm.feature.manage_accounts.ManageAccountsService
import com.xm.feature.trading_central.domain.TradingCentralMappingManager
import com.xm.logger.BugTracker
import com.xm.webTrader.managers.OrdersRepository
import com.xm.webTrader.managers.RBAManager
import com.xm.webTrader.managers.RFRAdvancedManager
import com.xm.webTrader.managers.UserManager
import com.xm.webTrader.managers.config.ConfigManager
import com.xm.webTrader.models.external.NetworkResource
import com.xm.webTrader.models.external.order.OrderModel
import com.xm.webTrader.models.external.order.OrderModel.OpenOrder
import com.xm.webTrader.models.external.order.OrderModel.PendingOrder
import com.xm.webTrader.models.external.user.UserBrand
import com.xm.webTrader.models.external.user.toUserBrand
import com.xm.webapp.helpers.ExceptionHelper
import com.xm.webapp.managers.XmSharedPreference
import com.xm.webapp.models.ErrorMessage
import com.xm.webapp.models.Globals
import com.xm.webapp.ui.models.OrderUiModel
import com.xm.webapp.ui.presenters.ChartScreenPresenter
import com.xm.webapp.ui.presenters.OrderPresenter
import com.xm.webapp.ui.uimodels.ChartComponentHeaderUM
import com.xm.webapp.ui.uimodels.ChartScreenUM
import com.xm.webapp.views.custom.chartcomponent.markethoursview.DisplayedTime
import com.xm.webapp.views.custom.chartcomponent.markethoursview.MarketDisplayInfo
import com.xm.webapp.views.custom.chartcomponent.markethoursview.MarketHours
import com.xm.webapp.views.custom.chartcomponent.markethoursview.MarketHoursSession
import com.xm.webapp.views.custom.chartcomponent.markethoursview.MarketHoursViewUM
import com.xm.webapp.views.custom.chartcomponent.markethoursview.MarketStatus
import com.xm.webtraderutils.helpers.SymbolHelper
import com.xm.webtraderutils.helpers.TimeHelper
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import dagger.assisted.AssistedFactory
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.observers.DisposableCompletableObserver
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Calendar
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit
import java.util.stream.Collectors
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import timber.log.Timber
import com.xm.feature.account_history.di.Currency

@HiltViewModel(assistedFactory = ChartScreenVM.Factory::class)
class ChartScreenVM @AssistedInject constructor(
    application: Application,
    private val symbolsRepository: SymbolsRepository,
    val configManager: ConfigManager,
    val userManager: UserManager,
    private val tradingCentralMapper: TradingCentralMappingManager,
    private val preferences: XmSharedPreference,
    private val globals: Globals,
    val ordersRepository: OrdersRepository,
    @Currency private val sourceId: String,
    @Assisted var symbol: String,
    private val manageAccountsService: ManageAccountsService,
    private val rfrAdvancedManager: RFRAdvancedManager,
    private val rbaManager: RBAManager,
    appsFlyerManager: AppsFlyerManagerImpl
) : AndroidViewModel(application),
    ChartScreenPresenter,
    OrderPresenter {
    /**
     * Holds the injected manager under its logger type; nothing else in the shown class reads it.
     */
    private val appsFlyerLogger: AppsFlyerLogger = appsFlyerManager
    /**
     * Built lazily and cached by getOpenOrdersObserver, so the same instance is registered in init
     * and removed in onCleared.
     */
    private var openOrdersObserver: Observer<NetworkResource<List<OpenOrder>>>? = null
    private var pendingOrdersObserver: Observer<NetworkResource<List<PendingOrder>>>? = null
    val events = Events()
    val screenUm = ChartScreenUM().apply {
        primaryVisibility = ObservableInt(View.VISIBLE)
        secondaryVisibility = ObservableInt(View.GONE)
        tertiaryVisibility = ObservableInt(View.GONE)
    }
    private val disposables = CompositeDisposable()
    val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    private val handler = Handler()
    /**
     * Keyed by order id, in the order the repository lists the orders; syncOrders rebuilds it on
     * each list emission.
     */
    private val openOrders = LinkedHashMap<String?, OrderUiModel>()
    private val pendingOrders = LinkedHashMap<String?, OrderUiModel>()
    /**
     * One observer per order id on that order's own LiveData; removeOrderObserver is the only
     * place entries leave these maps.
     */
    private val openOrderObservers = HashMap<String?, Observer<OpenOrder?>>()
    private val pendingOrderObservers = HashMap<String?, Observer<PendingOrder?>>()
    var isChartVisible = false
        private set
    private var isPanelVisible = false
    /**
     * Read once at construction; later account switches are not picked up by the order UI models.
     */
    private val isLiveAccount = preferences.getApplicationModel().isLiveAccount

    /** The open orders section's header (ChartScreenSectionsAdapter creates it). */
    @JvmField
    var ordersHeader: ChartComponentHeaderUM? = null

    /** The pending orders section's header. */
    @JvmField
    var pendingOrdersHeader: ChartComponentHeaderUM? = null

    /**
     * Filled on first call to getMarketHeader when nothing assigned it before.
     */
    @JvmField
    var marketHeader: ChartComponentHeaderUM? = null

    /** The trade section's header. */
    @JvmField
    var tradeHeader: ChartComponentHeaderUM? = null

    @JvmField
    var chartHeader: ChartComponentHeaderUM? = null

    init {
        // observeForever has no lifecycle owner, so these registrations stay until onCleared
        // removes the same cached observers.
        ordersRepository.openOrdersData.observeForever(getOpenOrdersObserver())
        ordersRepository.pendingOrdersData.observeForever(getPendingOrdersObserver())
    }

    /**
     * Reconciles one order map with a fresh list: orders for this symbol are kept or created in
     * list order, and orders no longer listed are dropped. For example, map {A, B} and data [B, C]
     * give map {B, C}. B keeps its UI model, C gets a new one, A's observer is detached and the
     * list is published. An empty map at entry counts as changed, so the first sync after a clear
     * always publishes, even with no matching orders.
     */
    private fun syncOrders(
        sourceOrdersMap: LinkedHashMap<String?, OrderUiModel>,
        ordersData: Array<OrderModel?>,
        updateEvent: MutableLiveData<Event<*>>,
    ) {
        var dataUpdated = sourceOrdersMap.isEmpty()
        // The copy holds the previous entries; each incoming order is removed from it, so whatever
        // remains at the end has disappeared.
        val sourceOrdersMapCopy = LinkedHashMap(sourceOrdersMap)
        sourceOrdersMap.clear()
        if (ordersData.isNotEmpty()) {
            for (order in ordersData) {
                // Orders on other symbols are skipped entirely and never enter the map.
                if (symbol == order!!.symbolName) {
                    val orderId = order.orderId
                    var orderUiModel = sourceOrdersMapCopy.remove(orderId)
                    if (orderUiModel == null) {
                        orderUiModel = OrderUiModel(orderId, sourceId, order is OpenOrder)
                        dataUpdated = true
                    } else {
                        // Detaches the earlier observer, so the block below registers a fresh one
                        // for this order and the order is not observed twice.
                        removeOrderObserver(orderId, orderUiModel.isOpenOrder)
                    }
                    sourceOrdersMap[orderId] = orderUiModel
                    // Immutable capture of the model so the observer lambdas update this exact
                    // instance.
                    val finalOrderUiModel: OrderUiModel? = orderUiModel
                    if (finalOrderUiModel!!.isOpenOrder) {
                        val orderLiveData =
                            ordersRepository.openOrderLiveDataMap[orderId] as LiveData<OpenOrder?>?
                        if (orderLiveData != null) {
                            // For a reused order this lookup is empty after removeOrderObserver,
                            // so a new observer is created and stored.
                            var openOrderObserver: Observer<OpenOrder?>? = openOrderObservers[orderId]
                            if (openOrderObserver == null) {
                                openOrderObserver = Observer { openOrder ->
                                    if (openOrder != null) {
                                        finalOrderUiModel.update(
                                            getApplication<Application>(),
                                            openOrder,
                                            isLiveAccount
                                        )
                                    }
                                }
                                openOrderObservers[orderId] = openOrderObserver
                            }
                            // Later changes to this single order flow into its UI model without
                            // waiting for a new list emission.
                            orderLiveData.observeForever(openOrderObserver)
                        }
                    } else {
                        val orderLiveData =
                            ordersRepository.pendingOrderLiveDataMap[orderId] as LiveData<PendingOrder?>?
                        if (orderLiveData != null) {
                            var pendingOrderObserver: Observer<PendingOrder?>? =
                                pendingOrderObservers[orderId]
                            if (pendingOrderObserver == null) {
                                pendingOrderObserver = Observer { pendingOrder ->
                                    if (pendingOrder != null) {
                                        finalOrderUiModel.update(
                                            getApplication<Application>(),
                                            pendingOrder,
                                            isLiveAccount
                                        )
                                    }
                                }
                                pendingOrderObservers[orderId] = pendingOrderObserver
                            }
                            orderLiveData.observeForever(pendingOrderObserver)
                        }
                    }
                    // Applies the list's own copy of the order right away; the per-order observer
                    // handles later changes.
                    orderUiModel.update(getApplication<Application>(), order, isLiveAccount)
                }
            }
        }

        // Leftovers are orders that vanished from the list; detaching them and flagging a change
        // keeps the observer maps matching the order map.
        for ((key, value) in sourceOrdersMapCopy) {
            removeOrderObserver(key, value.isOpenOrder)
            dataUpdated = true
        }
        if (dataUpdated) {
            // Sends a new list so later changes to the map do not alter what receivers already
            // hold.
            updateEvent.value = Event<List<OrderUiModel>>(ArrayList(sourceOrdersMap.values))
        }
    }

    /**
     * Detaches every order observer before emptying the map; the next sync then sees an empty map
     * and always publishes.
     */
    private fun clearOrders(sourceOrdersMap: LinkedHashMap<String?, OrderUiModel>) {
        for (orderUiModel in sourceOrdersMap.values) {
            removeOrderObserver(orderUiModel.orderId, orderUiModel.isOpenOrder)
        }
        sourceOrdersMap.clear()
    }

    /**
     * The primary and tertiary visibilities follow the chart. Hiding the chart also goes through
     * updateFabVisibility, which in that case calls onResume and hides the secondary panel.
     */
    fun setChartVisible(isVisible: Boolean) {
        isChartVisible = isVisible
        screenUm.primaryVisibility.set(if (isVisible) View.VISIBLE else View.GONE)
        screenUm.tertiaryVisibility.set(if (isVisible) View.VISIBLE else View.GONE)
        if (!isVisible) {
            updateFabVisibility()
        }
    }

    /**
     * Drops the stored observer even when the repository no longer holds that order's LiveData;
     * the LiveData is only detached when both are present.
     */
    private fun removeOrderObserver(orderId: String?, isOpen: Boolean) {
        val ordersRepository: OrdersRepository = this.ordersRepository
        if (isOpen) {
            val openOrderObserver = openOrderObservers.remove(orderId)
            val openOrderLiveData =
                ordersRepository.openOrderLiveDataMap[orderId] as LiveData<OpenOrder?>?
            if (openOrderLiveData != null && openOrderObserver != null) {
                openOrderLiveData.removeObserver(openOrderObserver)
            }
        } else {
            val pendingOrderObserver = pendingOrderObservers.remove(orderId)
            val pendingOrderLiveData =
                ordersRepository.pendingOrderLiveDataMap[orderId] as LiveData<PendingOrder?>?
            if (pendingOrderLiveData != null && pendingOrderObserver != null) {
                pendingOrderLiveData.removeObserver(pendingOrderObserver)
            }
        }
    }

    /**
     * The handler is cleared because the per-minute refresh reposts itself and would keep running.
     * The list observers are removed before the maps are cleared so no sync can refill them
     * afterwards.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
        handler.removeCallbacksAndMessages(null)
        val ordersRepository: OrdersRepository = this.ordersRepository
        ordersRepository.openOrdersData.removeObserver(getOpenOrdersObserver())
        ordersRepository.pendingOrdersData.removeObserver(getPendingOrdersObserver())
        clearOrders(openOrders)
        clearOrders(pendingOrders)
        symbolsRepository.requestSymbols(symbol)
    }

    /**
     * Each handled position triggers one action; other positions do nothing. Positions 1 and 3 ask
     * to close all orders only when the matching map has entries.
     */
    override fun onPageSelected(position: Int) {
        when (position) {
            1 -> {
                if (openOrders.size != 0) {
                    events.closeAllOpenOrdersEvent.value = Event.ofClick()
                }
            }

            3 -> {
                if (pendingOrders.size != 0) {
                    events.closeAllPendingOrdersEvent.setValue(Event.ofClick())
                }
            }

            6 -> {
                val openSymbolDetails = events.openSymbolDetails
                openSymbolDetails.postValue(Event<String>(symbol))
            }

            8 -> {
                AnalyticsManager.getInstance().logEvent("latest_trade_ideas_pressed")
                val filters = manageAccountsService.financials
                // Reads the current live account value and assumes it is present.
                val accountId = UserModel.getAccountLive().value!!.accountId
                val balance = UserModel.getAccountLive().value!!.balance
                // Trade ideas open only when the account's exposure, computed from the account id
                // and the financial filters, reaches the configured minimum deposit; otherwise a
                // restriction event is posted.
                if (configManager.calculateExposure(accountId.toLong(), filters) < configManager.minimumDeposit) {
                    events.tradeIdeasRestricted.postValue(Event.ofClick())
                } else {
                    events.openTradeIdeas.postValue(Event<String>(symbol))
                }
            }

            9 -> events.refreshEvent.postValue(Event.ofClick())
        }
    }

    /**
     * Built once during construction, after the first init block and before the second; it holds
     * null when symbol info is not yet available.
     */
    val marketHours: MarketHoursViewUM = MarketHoursViewUM(buildMarketDisplayInfo())

    init {
        // Runs after marketHours above, so the first display info is built before symbol details
        // are subscribed.
        symbolsRepository.subscribeSymbolDetailsOf(symbol)
        loadTradingCentral()
    }

    /**
     * Turns the symbol's trading hours and holidays into session times, the current display time
     * and an open or closed status. It returns null when the symbol info is missing, after asking
     * the repository to set the symbol. When the status disagrees with the symbol's open flag, it
     * also logs a diagnostic snapshot.
     */
    fun buildMarketDisplayInfo(): MarketDisplayInfo? {
        val symbolInfo = symbolsRepository.getSymbolInfo(symbol)
        if (symbolInfo == null) {
            symbolsRepository.setSymbolValue(symbol, "ChartScreenVM")
        }
        if (symbolInfo == null) return null

        val serverTimeCalendar = TimeHelper.currentCalendar()
        val displayTimeCalendar = TimeHelper.currentCalendar()
        val marketHours = MarketHours(
            serverTimeCalendar.timeInMillis,
            serverTimeCalendar.timeZone,
            displayTimeCalendar.timeZone,
            symbolInfo.getTradingHours(),
            symbolInfo.getHolidaysList()
        )

        val currentDisplayTime = marketHours.displayCalendar
        // A clone, so moving it across session boundaries does not change the display calendar
        // itself.
        val helperCalendar = currentDisplayTime.clone() as Calendar
        // Each interval's start and end become hour and minute in the clone's time zone; a start
        // at 08:30 in that zone gives DisplayedTime(8, 30).
        val sessions = marketHours.sessionIntervals.map {
            helperCalendar.timeInMillis = it.start
            val from = DisplayedTime(
                helperCalendar.get(Calendar.HOUR_OF_DAY),
                helperCalendar.get(Calendar.MINUTE)
            )
            helperCalendar.timeInMillis = it.end
            val to = DisplayedTime(
                helperCalendar.get(Calendar.HOUR_OF_DAY),
                helperCalendar.get(Calendar.MINUTE)
            )
            MarketHoursSession(from, to)
        }
        val allDays = listOf(1, 2, 3, 4, 5, 6, 7)

        val tradingHours = marketHours.tradingHoursList
        val tradingDays = tradingHours.map { it.getTimeFrom().day }
        // Open247 needs exactly seven trading-hours entries covering days 1 to 7, each running
        // from 00:00 to 00:00 of the next day. Otherwise the market is open when the current time
        // lies in any interval, with both ends inclusive. Open and Closed both carry the millis
        // until the next change.
        val status = when {
            tradingHours.size == allDays.size && tradingDays.containsAll(allDays) && tradingHours.all { it.isFullWeekSession() } -> MarketStatus.Open247
            marketHours.sessionIntervals.any { it.start <= marketHours.timeMillis && marketHours.timeMillis <= it.end } -> MarketStatus.Open(
                marketHours.getMillisUntilChange()
            )

            else -> MarketStatus.Closed(marketHours.getMillisUntilChange())
        }

        val displayInfo = MarketDisplayInfo(
            sessions,
            DisplayedTime(
                currentDisplayTime.get(Calendar.HOUR_OF_DAY),
                currentDisplayTime.get(Calendar.MINUTE)
            ),
            status
        )

        // Checks whether the symbol's open flag agrees with the computed status and session intervals.
        val isMarketOpen = symbolInfo.isOpen
        val marketOpenWithoutSessions = isMarketOpen
            && displayInfo.marketHoursSessions.isEmpty()
        val marketClosedMarketStatusInconsistency = isMarketOpen
            && displayInfo.marketStatus !is MarketStatus.Open
            && displayInfo.marketStatus !is MarketStatus.Open247
        val marketOpenMarketStatusInconsistency =
            !isMarketOpen
                && (displayInfo.marketStatus is MarketStatus.Open
                || displayInfo.marketStatus is MarketStatus.Open247)
        // The snapshot is skipped when trading is disabled; otherwise any of the three
        // disagreements above triggers it.
        if (!symbolInfo.isTradingDisabled()
            && (marketOpenWithoutSessions || marketClosedMarketStatusInconsistency || marketOpenMarketStatusInconsistency)
        ) {
            try {
                // Every value is converted to a string so the map can go straight to the bug
                // tracker.
                val crashlyticsLog = buildMap {
                    put("symbol_name", symbol)
                    // Symbol info snapshot
                    put("symbol_is_market_open", symbolInfo.isOpen.toString())
                    put(
                        "symbol_holidays",
                        symbolInfo.getHolidaysList()
                            .stream()
                            .map { "${it?.start} ${it?.end}" }
                            .collect(Collectors.joining(","))
                    )
                    put(
                        "symbol_trading_hours",
                        symbolInfo.getTradingHours()
                            .stream()
                            .map { "${it.timeFrom} ${it.timeTo}" }
                            .collect(Collectors.joining(","))
                    )
                    // MarketDisplayInfo snapshot
                    put("market_display_info_status",
                        MarketStatus.toDisplayString(
                            displayInfo.marketStatus
                        )
                    )
                    put("market_display_info_time", displayInfo.currentTime.toString())
                    // Records only whether the session list is empty, not the sessions themselves.
                    put("market_sessions", displayInfo.marketHoursSessions.isEmpty().toString())
                    put("server_current_time", serverTimeCalendar.timeInMillis.toString())
                    put("server_time_zone", serverTimeCalendar.timeZone.displayName)
                    put("display_time_zone", displayTimeCalendar.timeZone.displayName)
                    put("symbol_trade_mode", symbolInfo.getTradeMode().toString())
                    put("market_is_holiday", symbolInfo.isHoliday(TimeHelper.currentCalendar()).toString())
                    // A fresh calendar, so the state is evaluated at the moment of logging rather
                    // than at the start of the method.
                    val stateCalendar = TimeHelper.currentCalendar()
                    put(
                        "market_state",
                        when {
                            symbolInfo.isHoliday(stateCalendar) -> 4
                            symbolInfo.isTradingDisabled() -> 8
                            symbolInfo.isWithinTradingHours(stateCalendar) -> 1
                            else -> 2
                        }.toString()
                    )
                }
                BugTracker
                    .getInstance()
                    .logAsync(
                        2,
                        "MarketHours",
                        "Investigation: market hours inconsistency",
                        null,
                        crashlyticsLog
                    )
                Timber.i("MarketHours inconsistency investigation logged to Crashlytics")
            } catch (e: Throwable) {
                Timber.e(e, "MarketHours inconsistency investigation error")
            }
        }

        return displayInfo
    }

    /**
     * True for an entry that starts at 00:00 on one day and ends at 00:00 on the next. For
     * example, day 3 00:00 to day 4 00:00 qualifies, and so does day 7 to day 1 through the wrap
     * below.
     */
    private fun SymbolTradingHours.isFullWeekSession(): Boolean = getTimeTo().day == getTimeFrom()
        .day
        .nextTradingDay()
        && getTimeFrom().hour == 0
        && getTimeFrom().minute == 0
        && getTimeTo().hour == 0
        && getTimeTo().minute == 0

    /**
     * Day numbers 1 to 7 advance by one, with 7 wrapping to 1. Any other value throws, and because
     * the status is computed outside the try block the exception leaves buildMarketDisplayInfo.
     */
    private fun Int.nextTradingDay(): Int = when (this) {
        1 -> 2
        2 -> 3
        3 -> 4
        4 -> 5
        5 -> 6
        6 -> 7
        7 -> 1
        else -> throw IllegalArgumentException("Unsupported trading day $this")
    }

    /**
     * Creates a collapsed header with summary enabled and hidden content on first use, stores it
     * in marketHeader and returns the same instance afterwards.
     */
    fun getMarketHeader(): ChartComponentHeaderUM = marketHeader
        ?: ChartComponentHeaderUM(BindableText.EMPTY).apply {
            setExpanded(false)
            summaryEnabled.set(true)
            contentVisibility.set(View.GONE)
        }.also { marketHeader = it }

    /**
     * LOADING clears the open orders, ERROR leaves the current ones untouched, and any other
     * status with non-null data syncs them. Caching matters because removeObserver in onCleared
     * must receive the very instance registered in init.
     */
    fun getOpenOrdersObserver(): Observer<NetworkResource<List<OpenOrder>>> {
        if (openOrdersObserver == null) {
            openOrdersObserver = Observer<NetworkResource<List<OpenOrder>>> {
                if (it != null) {
                    if (it.status === NetworkResource.Status.LOADING) {
                        clearOrders(openOrders)
                    } else if (it.status !== NetworkResource.Status.ERROR) {
                        it.data?.toTypedArray<OrderModel?>()?.let { orders ->
                            syncOrders(openOrders, orders, events.openOrdersUpdate)
                        }
                    }
                }
            }
        }
        return openOrdersObserver!!
    }

    /**
     * Same handling as getOpenOrdersObserver, applied to the pending orders map and its update
     * event.
     */
    fun getPendingOrdersObserver(): Observer<NetworkResource<List<PendingOrder>>> {
        if (pendingOrdersObserver == null) {
            pendingOrdersObserver = Observer<NetworkResource<List<PendingOrder>>> {
                if (it != null) {
                    if (it.status === NetworkResource.Status.LOADING) {
                        clearOrders(pendingOrders)
                    } else if (it.status !== NetworkResource.Status.ERROR) {
                        it.data?.toTypedArray<OrderModel?>()?.let { orders ->
                            syncOrders(pendingOrders, orders, events.pendingOrdersUpdate)
                        }
                    }
                }
            }
        }
        return pendingOrdersObserver!!
    }

    /**
     * Resets the stored application model and saves it back, then hides the secondary panel.
     */
    override fun onStart() {
        val applicationModel = preferences.getApplicationModel()
        applicationModel.reset()
        preferences.saveApplicationModel(applicationModel)
        screenUm.secondaryVisibility.set(View.GONE)
        isPanelVisible = false
    }

    /**
     * The first run lands on the next minute boundary: at second 42 the delay is 18 s, and at
     * second 0 it is a full 60 s. After that the runnable reposts itself every minute until
     * onCleared clears the handler.
     */
    fun scheduleMarketRefresh() {
        val currentTime = TimeHelper.currentCalendar()
        val currentSec = currentTime.get(Calendar.SECOND).toLong()
        val delayToStart = TimeUnit.SECONDS.toMillis(60 - currentSec)
        val refreshRunnable: Runnable = object : Runnable {
            override fun run() {
                // May store null when the symbol info is unavailable at refresh time.
                marketHours.marketDisplayInfo.set(buildMarketDisplayInfo())
                events.marketHoursRefresh.postValue(Event.ofEmpty())
                handler.postDelayed(this, TimeUnit.MINUTES.toMillis(1))
            }
        }
        handler.postDelayed(refreshRunnable, delayToStart)
    }

    /**
     * With the chart visible, the secondary panel shows only when the stored model is not hidden
     * and globals.enabled is false. With the chart hidden it defers to onResume, which sets
     * globals.enabled and hides the panel.
     */
    fun updateFabVisibility() {
        if (isChartVisible) {
            val hidden = preferences.getApplicationModel().isHidden
            val visible = !hidden && !globals.enabled
            screenUm.secondaryVisibility.set(if (visible) View.VISIBLE else View.GONE)
            isPanelVisible = visible
        } else {
            onResume()
        }
    }

    /**
     * The warning is shown only when the feature is enabled, the symbol has a tag list containing
     * "Crypto#", the logged-in user maps to the XMBZ brand and the chart is visible. Otherwise
     * false is sent, so the view can also hide it.
     */
    fun updateCryptoWarning() {
        val symbolInfo = symbolsRepository.getSymbolInfo(symbol)
        val userModel = userManager.loggedInUserModel
        val warningVisible: Boolean =
            configManager.isFeatureEnabled && symbolInfo != null && symbolInfo.getTags() != null && symbolInfo.getTags()!!.contains(
                "Crypto#"
            ) && userModel != null && userModel.toUserBrand() == UserBrand.XMBZ && isChartVisible
        events.tradingEnabledEvent.setValue(Event<Boolean>(warningVisible))
    }

    /**
     * The flag is reset first, set to true when the symbol resolves and back to false on error.
     * With no account type, nothing is requested and it stays false. The subscription goes into
     * disposables, so onCleared cancels it.
     */
    fun loadTradingCentral() {
        loadingLiveData.value = false
        val accountType = userManager.getAccountType()
        if (accountType != null) {
            val symbolName = SymbolHelper.resolve(symbol, accountType.name)
            tradingCentralMapper.resolveSymbol(symbolName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        loadingLiveData.value = true
                    },
                    {
                        loadingLiveData.value = false
                    },
                    disposables
                )
        }
    }

    /**
     * Logs the action and posts a fab click event.
     */
    override fun onStop() {
        BugTracker.getInstance().logToCrashlytics(0, "ChartScreenVM", "onClickFab")
        events.fabClickEvent.postValue(Event.ofClick())
    }

    /**
     * A symbol that is known but not tradable only produces an error message. Unknown symbol info
     * does not block the close. An order id the repository cannot find ends the call silently.
     */
    override fun onOrderClick(orderUiModel: OrderUiModel) {
        BugTracker.getInstance().logToCrashlytics(0, "ChartScreenVM", "onCloseOrder")
        val symbolInfo = symbolsRepository.getSymbolInfo(symbol)
        if (symbolInfo != null && !symbolInfo.isTradable()) {
            val errorMessage = ErrorMessage.create(getApplication<Application>(), symbolInfo)
            if (errorMessage != null) EventBus.getDefault().post(errorMessage)
            return
        }
        val orderModel = ordersRepository.getOrderById(orderUiModel.orderId) ?: return
        // Nothing closes yet; the view receives this runnable in the payload and decides when to
        // run it.
        val onClose: Runnable = object : Runnable {
            override fun run() {
                // Marks work in progress; both completion paths below set it back to false.
                events.initialEvents.setValue(Event<Boolean>(true))
                // Closes the order's whole volume (R8's CloseOrderSupplier).
                val completable: Completable = ordersRepository.closeTradableInstrument(orderModel)
                completable.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : DisposableCompletableObserver() {
                        override fun onComplete() {
                            events.initialEvents.setValue(Event<Boolean>(false))
                        }

                        override fun onError(throwable: Throwable) {
                            events.initialEvents.setValue(Event<Boolean>(false))
                            // The throwable is first turned into a message and then into display
                            // text, which is posted as an ErrorMessage on the default EventBus.
                            EventBus.getDefault().post(ErrorMessage(ExceptionHelper.getErrorMessage(getApplication<Application>(), com.xm.webtraderutils.helpers.ExceptionHelper.handleException(throwable).message)))
                        }
                    }.also { disposables.add(it) })
            }
        }
        // setValue requires the main thread, unlike the postValue calls elsewhere.
        events.closeOrderEvent.setValue(Event<CloseOrderEventPayload>(CloseOrderEventPayload(orderUiModel, onClose)))
    }

    override fun onOrderCancel(orderUiModel: OrderUiModel) {
        // Cancelling an order only asks the view to open its modification flow with this model.
        events.modifyOrderEvent.setValue(Event<OrderUiModel>(orderUiModel))
    }

    /**
     * Sets the shared globals flag, which makes updateFabVisibility keep the secondary panel
     * hidden while the chart is visible.
     */
    override fun onResume() {
        globals.enabled = true
        screenUm.secondaryVisibility.set(View.GONE)
        isPanelVisible = false
    }

    override fun onPause() {
        BugTracker.getInstance().logToCrashlytics(0, "ChartScreenVM", "onClickNewPendingOrder")
        // Posts 1 on newOrderEvent; onRefresh posts 0 on the same event, so receivers tell the two
        // apart by the value.
        events.newOrderEvent.postValue(Event<Int>(1))
    }

    override fun onRefresh() {
        BugTracker.getInstance().logToCrashlytics(0, "ChartScreenVM", "onClickNewMarketOrder")
        events.newOrderEvent.postValue(Event<Int>(0))
    }

    /**
     * One-shot LiveData channels the view observes; each Event wrapper carries a single action or
     * payload.
     */
    class Events : ActivityEvents() {
        val closeAllOpenOrdersEvent: MutableLiveData<Event<*>> = MutableLiveData()
        val closeAllPendingOrdersEvent: MutableLiveData<Event<*>> = MutableLiveData()
        val refreshEvent: MutableLiveData<Event<*>> = MutableLiveData()
        val orderUpdateEvent: MutableLiveData<Event<*>> = MutableLiveData()
        val newOrderEvent: MutableLiveData<Event<*>> = MutableLiveData()
        val openSymbolDetails: MutableLiveData<Event<*>> = MutableLiveData()
        val openTradeIdeas: MutableLiveData<Event<*>> = MutableLiveData()
        val modifyOrderEvent: MutableLiveData<Event<*>> = MutableLiveData()
        val closeOrderEvent: MutableLiveData<Event<*>> = MutableLiveData()
        val openOrdersUpdate: MutableLiveData<Event<*>> = MutableLiveData()
        val pendingOrdersUpdate: MutableLiveData<Event<*>> = MutableLiveData()
        val fabClickEvent: MutableLiveData<Event<*>> = MutableLiveData()
        val marketHoursRefresh: MutableLiveData<Event<*>> = MutableLiveData()
        val tradingEnabledEvent: MutableLiveData<Event<*>> = MutableLiveData()
        val tradeIdeasRestricted: MutableLiveData<Event<*>> = MutableLiveData()

        val marketStatusEvent: MutableLiveData<Event<*>> = MutableLiveData()
        val symbolInfoEvent: MutableLiveData<Event<*>> = MutableLiveData()
        val chartNavigation: MutableLiveData<Event<*>> = MutableLiveData()

        @JvmField
        val notificationEvent: MutableLiveData<Event<*>?> = MutableLiveData()

        val headerEvent: MutableLiveData<Event<*>> = MutableLiveData()
    }

    /**
     * Pairs the order the user picked with the action that closes it, so the view can run the
     * action only after its own step.
     */
    class CloseOrderEventPayload(
        @JvmField
        val orderUiModel: OrderUiModel,
        val onCloseCallback: Runnable,
    )

    /**
     * Dagger supplies every other dependency; only the symbol comes from the caller at creation.
     */
    @AssistedFactory
    interface Factory {
        fun create(symbol: String): ChartScreenVM
    }
}
