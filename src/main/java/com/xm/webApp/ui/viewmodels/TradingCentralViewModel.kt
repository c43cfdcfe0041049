/*
 * Backs a screen that loads a page for one of four TradingCentralScreen kinds and reacts to event
 * strings posted into it. fetchScreenPage picks the repository request for the screen, runs it on
 * the io scheduler and writes PageSuccess or PageError to state. Posted strings pass through a
 * throttled subject and a symbol lookup, then become navigation events on events, or SymbolError
 * on state. Every subscription is kept in one CompositeDisposable, which is cleared when the view
 * model is cleared.
 */
package com.xm.webapp.ui.viewmodels

import androidx.core.content.IntentCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.trading.core.streams.MainThreadLiveData
import com.xm.app.tradingcentral.data.TradingCentralRepository
import com.xm.app.tradingcentral.data.TradingCentralRepositoryImpl
import com.xm.app.tradingcentral.data.TradingCentralSymbolsRepository
import com.xm.app.tradingcentral.data.TradingCentralSymbolsRepositoryImpl
import com.xm.app.tradingcentral.domain.TradingCentralScreen
import com.xm.webTrader.managers.UserManager
import com.xm.webtraderutils.helpers.SymbolHelper
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import timber.log.Timber
import javax.inject.Inject

/**
 * The screen is fixed at construction, so one instance only ever loads one kind of page.
 */
class TradingCentralViewModel(
    private val tcRepository: TradingCentralRepository,
    private val tcSymbolRepository: TradingCentralSymbolsRepository,
    private val userManager: UserManager,
    val screen: TradingCentralScreen
) : ViewModel() {

    /**
     * Wraps a posted string with its source, so the single subscriber in init can route it to the
     * matching symbol lookup.
     */
    sealed class JSEvent(val value: String){
        class EconomicCalendar(message: String) : JSEvent(message)
        class MarketInsights(message: String) : JSEvent(message)
    }

    /**
     * Injected once; it turns its dependencies into a ViewModelProvider.Factory for a given
     * fragment and adds the screen, which is read when the view model is created.
     */
    class FactoryBuilder @Inject constructor(
        tradingCentralRepository: TradingCentralRepository,
        tradingCentralSymbolsRepository: TradingCentralSymbolsRepository,
        userManager: UserManager,
    ) {
        private val repository: TradingCentralRepository = tradingCentralRepository
        private val symbolsRepository: TradingCentralSymbolsRepository = tradingCentralSymbolsRepository
        private val userManager: UserManager = userManager

        /**
         * The factory of the fragment's view model: the page shown is the host activity's
         * "tc_screen" extra (ActivityRouter.openTradingCentral).
         */
        fun build(fragment: Fragment): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // A missing extra throws IllegalStateException from error, so the view model is
                // never created without a screen.
                val screen = IntentCompat.getParcelableExtra(
                    fragment.requireActivity().intent, "tc_screen", TradingCentralScreen::class.java
                ) ?: error("TradingCentralFragment needs a tc_screen extra")
                // modelClass is not checked: whatever class is requested, a
                // TradingCentralViewModel is returned and cast.
                return TradingCentralViewModel(repository, symbolsRepository, userManager, screen) as T
            }
        }
    }

    companion object;

    /**
     * Page load results and SymbolError go to state; navigation events go to events.
     */
    val state = MainThreadLiveData<TradingCentralState>()
    val events = MainThreadLiveData<Any>()
    /**
     * Fed by the two post methods and consumed only by the subscription in init.
     */
    private val jsEvents = PublishSubject.create<JSEvent>()
    private val disposables = CompositeDisposable()

    /**
     * These are the same instances as state and events, not copies.
     */
    val stateView: MainThreadLiveData<TradingCentralState> = state
    val eventsView: MainThreadLiveData<Any> = events

    init {
        // throttleFirst passes the first event and drops any that arrive in the next 200 ms,
        // whatever their kind: posts at 0, 150 and 250 ms are handled at 0 and 250 only. Each
        // accepted event starts its own lookup subscription, which is also kept in disposables.
        jsEvents
            .throttleFirst(200, TimeUnit.MILLISECONDS)
            .observeOn(Schedulers.io())
            .subscribe({ event ->
                when (event) {
                    is JSEvent.MarketInsights -> {
                        // A failed lookup ends in SymbolError.
                        tcSymbolRepository
                            .getMarketSymbolFromEvent(event.value)
                            .subscribeOn(Schedulers.io())
                            .subscribe(
                                { symbol -> events.value = TradingCentralEvent.GoToNewByOrder(symbol) },
                                { e ->
                                    Timber.e(e)
                                    state.value = TradingCentralState.SymbolError
                                }
                            )
                            .addToDisposables()
                    }
                    is JSEvent.EconomicCalendar -> {
                        // Same handling as market insights, but the pending-order info is sent as
                        // a new pending order event.
                        tcSymbolRepository
                            .getPendingOrderInfoFromEvent(event.value)
                            .subscribeOn(Schedulers.io())
                            .subscribe(
                                { order -> events.value = TradingCentralEvent.GoToNewPendingOrder(order) },
                                { e ->
                                    Timber.e(e)
                                    state.value = TradingCentralState.SymbolError
                                }
                            )
                            .addToDisposables()
                    }
                }
            }, { e -> Timber.e(e) })
            .addToDisposables()
    }

    /**
     * Both return once the event is queued; the lookup runs later on the io scheduler.
     */
    fun postMarketInsights(jsEvent: String) = jsEvents.onNext(JSEvent.MarketInsights(jsEvent))
    fun postEconomicCalendar(jsEvent: String) = jsEvents.onNext(JSEvent.EconomicCalendar(jsEvent))

    /**
     * Each call starts an independent request. Earlier requests are not cancelled, and each result
     * overwrites state when it arrives.
     */
    fun fetchScreenPage(screenWidth: String, screenHeight: String) {
        when(screen){
            TradingCentralScreen.MarketInsights -> {
                tcRepository.getIndexPage(screenWidth, screenHeight)
                    .subscribeOn(Schedulers.io())
                    .subscribeToPage()
            }
            TradingCentralScreen.EconomicCalendar ->  {
                tcRepository.getEconomicCalendarPage(screenWidth, screenHeight)
                    .subscribeOn(Schedulers.io())
                    .subscribeToPage()
            }
            TradingCentralScreen.Discover ->  {
                tcRepository.getMarketBuzzRankingPage(screenWidth, screenHeight)
                    .subscribeOn(Schedulers.io())
                    .subscribeToPage()
            }
            is TradingCentralScreen.AnalystView -> {
                val symbol = screen.symbol
                // The account type supplies the symbol suffix used to build the looked-up symbol.
                val accountType = userManager.getAccountType()
                // Without an account type the page request fails with an error instead of being skipped
                val page = if (accountType != null) {
                    // The account symbol is built from the screen's symbol and the account type's
                    // suffix; it sits between width and height in the argument list.
                    tcRepository.getAvLookupPage(screenWidth, SymbolHelper.toAccountSymbol(symbol, accountType.symbolSuffix()), screenHeight)
                } else {
                    // This error goes through subscribeToPage like any failed request, so it ends
                    // in PageError.
                    Single.error(IllegalStateException("Account type is not known. Symbol=$symbol"))
                }
                page
                    .subscribeOn(Schedulers.io())
                    .subscribeToPage()
            }
        }
    }

    /**
     * Shared by every branch of fetchScreenPage: success and failure each end in a state update,
     * and the subscription is added to disposables.
     */
    private fun Single<String>.subscribeToPage() {
        subscribe({
            // Only EconomicCalendar and MarketInsights pages are marked as call to action;
            // Discover and AnalystView get false.
            val isCallToAction = screen == TradingCentralScreen.EconomicCalendar || screen == TradingCentralScreen.MarketInsights
            state.value = TradingCentralState.PageSuccess(it, isCallToAction)
        }, {
            Timber.e(it)
            state.value = TradingCentralState.PageError
        }).addToDisposables()
    }

    private fun Disposable.addToDisposables() {
        disposables.add(this)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes the page requests and the event pipeline, so events posted after this are no
        // longer handled.
        disposables.clear()
    }
}
