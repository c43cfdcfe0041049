/*
 * Turns account history responses into screen states. Fetch events go to the repository for either
 * trades or deposits and withdrawals, chosen once by the AccountHistory the view model was built
 * with. Each reply becomes a StateTransition, which the state machine maps to a State and, for
 * some transitions, an Effect. Trade pages are built by createTradesTransition, which formats each
 * closed order into an Order row and puts the new page ahead of the rows already shown; the view
 * model keeps those rows in loadedOrders between pages. Transactions arrive as one list, converted
 * by toTransaction and toTransactionStatus, and FactoryBuilder reads the history kind from the
 * launching intent.
 */
package com.xm.app.accounthistory.ui.history

import android.text.SpannableStringBuilder
import com.xm.app.accounthistory.ui.transactions.TransactionStatus
import com.xm.contract.feature_orders.helpers.OrderHelper
import com.xm.contract.feature_symbols.data.SymbolsRepository
import com.xm.feature.account_history.data.Response
import com.xm.feature.account_history.data.entity.Status
import com.xm.webapp.R
import com.xm.webapp.XmApplication
import com.xm.webapp.models.ApplicationModel
import com.xm.webapp.ui.models.AccountHistoryUiModel.Order
import com.xm.webapp.utils.views.NumberUi
import com.xm.webapp.utils.views.StyleUi
import com.xm.webapp.utils.views.TextUi
import com.xm.webtraderutils.helpers.TimeHelper
import java.util.Calendar
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.toLiveData
import com.tinder.StateMachine
import com.trading.core.provider.SchedulerProvider
import com.trading.core.ui.mvvm.BaseViewModel
import com.trading.core.ui.mvvm.BaseViewModel.EventProcessor
import com.trading.core.ui.mvvm.BaseViewModel.EventSelector
import com.trading.core.ui.mvvm.MVVM
import com.xm.app.accounthistory.ui.AccountHistory
import com.xm.app.accounthistory.ui.transactions.Deposit
import com.xm.app.accounthistory.ui.transactions.Transaction
import com.xm.app.accounthistory.ui.transactions.TransactionType
import com.xm.app.accounthistory.ui.transactions.Withdrawal
import com.xm.feature.account_history.data.AccountHistoryRepository
import com.xm.feature.account_history.data.entity.TransactionItem
import com.xm.feature.account_history.data.entity.Type
import com.xm.feature.account_history.di.Currency
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import android.graphics.Typeface
import android.text.Spanned
import android.text.style.StyleSpan
import com.xm.logger.BugTracker

/**
 * Builds the transition for one trades page. The result is ShowEmpty only when both the page and
 * the rows already shown are empty; otherwise it is ShowTrades, with the new rows first and
 * currentTrades after them. For example, a page of 3 orders over 20 shown rows gives 23 rows, and
 * if pagination reports 23 entities, isLastPage is true.
 */
fun createTradesTransition(response: Response.TradesResponse,
                           symbolsRepository: SymbolsRepository,
                           accountCurrency: String,
                           appModel: ApplicationModel,
                           fromDate: Calendar,
                           toDate: Calendar,
                           currentTrades: List<Order>): AccountHistoryContract.StateTransition {
    if(response.closedOrders.isEmpty() && currentTrades.isEmpty()) {
        return AccountHistoryContract.StateTransition.ShowEmpty
    }
    // Logs orders that are already part of the previously loaded trades
    response.closedOrders.forEach { closedOrder ->
        val duplicate = currentTrades.take(500).firstOrNull { it.closedOrder.tradeId == closedOrder.tradeId }
        // Only the first 500 shown rows are compared by tradeId. A match is only logged with the
        // order id, and the order is still added to the page below.
        if (duplicate != null) {
            BugTracker.getInstance().logAsync(2, "AccountHistory", "Order pagination duplication", null, mapOf("orderId" to closedOrder.tradeId))
        }
    }

    val orders = ArrayList<Order>()
    // A cache from symbol name to contract size, local to this call, so a known symbol asks
    // symbolsRepository once per page. A symbol the repository does not know is not cached and is
    // asked for again on each of its orders.
    val contractSizes = HashMap<String, Double>()

    response.closedOrders.forEach {
        val symbol = symbolsRepository.getSymbolInfo(it.symbol)
        val contractSize = if (contractSizes.containsKey(it.symbol)) {
            contractSizes.getValue(it.symbol)
        } else if (symbol != null) {
            symbol.contractSize.also { size -> contractSizes[it.symbol] = size }
        } else {
            // Marks a symbol whose contract size is unknown
            Int.MIN_VALUE.toDouble()
        }

        orders.add(
            Order(closedOrder = it).apply {
                // The row fields are filled as follows: selected holds whether the command is a
                // buy, openPriceText the symbol, closePriceText the position id, timeText the
                // profit, profitText the close price, symbolText the close time, and volumeText
                // the volume.
                selected = OrderHelper.isBuyCommand(it.command)
                openPriceText = TextUi.create(it.symbol).text
                closePriceText = TextUi.create(String.format("%s", it.positionId.toString())).text
                // Profit always shows exactly two decimals in the account currency, coloured by
                // its sign; for example, 12.5 becomes 12.50.
                timeText = NumberUi.ofCurrency(accountCurrency, it.profit)
                    .apply { setFractionDigits(2, 2) }
                    .getSignColoredText()
                // The close price uses the order's own digits as both the minimum and maximum
                // fraction digits, so a 5-digit symbol always shows 5 decimals.
                profitText = NumberUi.ofPrice(it.closePrice)
                    .apply { setFractionDigits(it.digits, it.digits) }
                    .getEditable()
                    .also { editable ->
                        val builder = editable as SpannableStringBuilder
                        // The span covers every character, so the bold style and the first
                        // typeface span reach the whole price. The decimal-part span is set after
                        // them with the poppins_regular font. The cast above expects getEditable
                        // to return a SpannableStringBuilder; any other Editable throws.
                        val wholeSpan = StyleUi.Span(0, builder.length)
                        StyleUi.setTypefaceSpan(XmApplication.instance, builder, wholeSpan, 2131296262)
                        builder.setSpan(StyleSpan(Typeface.BOLD), wholeSpan.start, wholeSpan.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        val decimalSpan = with(NumberUi) { editable.toString().decimalSpan() }
                        StyleUi.setTypefaceSpan(XmApplication.instance, builder, decimalSpan, R.font.poppins_regular)
                    }
                // The close time is converted to epoch seconds, then to a Calendar for TimeHelper,
                // and a null formatted result gives empty text. colorMatches is then applied with
                // binding_text_disabled_bound.
                symbolText = TextUi.create(
                    TimeHelper.formatDateTime(
                        TimeHelper.calendarFromSeconds(it.closeTime.toEpochSecond())
                    ).orEmpty()
                )
                    .apply { colorMatches(R.color.binding_text_disabled_bound) }
                    .text
                // When the app asks for raw amounts, or the contract size is the unknown-size
                // marker, the raw quantity is shown with two decimals. Otherwise the quantity is
                // multiplied by the contract size and shown with 0 to 2 decimals; for example, 0.5
                // with a size of 100000 shows 50000.
                volumeText = TextUi.create(
                    (if (appModel.useRawAmount() || contractSize.toInt() == Int.MIN_VALUE) {
                        NumberUi.ofPrice(it.quantity).apply { setFractionDigits(2, 2) }.getAsString()
                    } else {
                        NumberUi.ofPrice(it.quantity * contractSize).apply { setFractionDigits(0, 2) }.getAsAmountString()
                    })!!
                ).text
            }
        )
    }

    // On a first page currentTrades is empty, so this is just the page itself.
    val historyItems = orders + currentTrades

    // Without pagination the total equals the row count, so the list counts as complete. The flag
    // is true when the row count reaches the total or the page brought no orders. For example, 40
    // rows out of a total of 100, from a non-empty page, leave more pages to load.
    val total = response.pagination?.totalEntities ?: historyItems.size
    val hasMoreItems = historyItems.size == total || orders.isEmpty()

    return AccountHistoryContract.StateTransition.ShowTrades(
        deposits = response.deposits,
        withdrawals = response.withdrawals,
        netProfitLoss = response.profit,
        orders = historyItems,
        ordersFrom = fromDate,
        ordersTo = toDate,
        pagination = response.pagination,
        isLastPage = hasMoreItems
    )
}

/**
 * Statuses map one to one; null or any status not listed gives NONE.
 */
fun Status?.toTransactionStatus(): TransactionStatus {
    return when(this) {
        Status.PENDING -> TransactionStatus.PENDING
        Status.PROCESSING -> TransactionStatus.PROCESSING
        Status.APPROVED -> TransactionStatus.APPROVED
        Status.REJECTED -> TransactionStatus.REJECTED
        Status.CANCELLED -> TransactionStatus.CANCELLED
        else -> TransactionStatus.NONE
    }
}

/**
 * The account history screen's view model: the closed trades of a date range, page by page, or
 * the deposits and withdrawals of the range, by the screen's [AccountHistory].
 */
class AccountHistoryViewModel(
    private val accountHistory: AccountHistory,
    private val symbolsRepository: SymbolsRepository,
    private val repository: AccountHistoryRepository,
    private val applicationModel: ApplicationModel,
    private val schedulerProvider: SchedulerProvider,
    private val accountCurrency: String,
) : BaseViewModel<
    AccountHistoryContract.Event,
    AccountHistoryContract.StateTransition,
    AccountHistoryContract.State,
    AccountHistoryContract.Effect
    >(schedulerProvider), AccountHistoryContract.ViewModel {

    /** The trades shown so far; the next page is put before them. */
    private var loadedOrders: List<Order> = emptyList()

    // Created on first read, this exposes the base class's viewStates stream as LiveData.
    val stateLd: LiveData<AccountHistoryContract.State> by lazy { viewStates.toLiveData() }

    // Routes each event type to a transition. Fetch goes through switchMap, so a newer Fetch drops
    // the reply of one still running. ReLoad, OpenOrder and OpenTransaction map straight to their
    // transitions without any I/O.
    private val eventSelector = EventSelector.create<
        AccountHistoryContract.Event,
        AccountHistoryContract.StateTransition> {
        select {
            EventProcessor.of(
                source.ofType(AccountHistoryContract.Event.Fetch::class.java)
                    .switchMap { fetch(it) }
            )
        }
        select {
            EventProcessor.of(
                source.ofType(AccountHistoryContract.Event.ReLoad::class.java)
                    .map<AccountHistoryContract.StateTransition> { AccountHistoryContract.StateTransition.Reload }
            )
        }
        select {
            EventProcessor.of(
                source.ofType(AccountHistoryContract.Event.OpenOrder::class.java)
                    .map<AccountHistoryContract.StateTransition> {
                        AccountHistoryContract.StateTransition.ShowOrderDetails(it.order)
                    }
            )
        }
        select {
            EventProcessor.of(
                source.ofType(AccountHistoryContract.Event.OpenTransaction::class.java)
                    .map<AccountHistoryContract.StateTransition> {
                        // The title resource comes from the transaction type's labelRes.
                        AccountHistoryContract.StateTransition.ShowTransactionDetails(
                            it.transaction,
                            it.transaction.type.labelRes
                        )
                    }
            )
        }
    }

    override fun createEventSelector() = eventSelector

    // Starts in Loading. Loading, page, error and empty transitions only change the state. Reload
    // and the two detail transitions keep the current state and emit an Effect. ShowTrades both
    // changes the state and emits UpdateTradeHistoryContent with the rows and the last-page flag.
    override val stateMachine = StateMachine.create<MVVM.State, MVVM.StateTransition, MVVM.Effect> {
        initialState(AccountHistoryContract.State.Loading)

        // Every state takes every transition: a new range can be asked for at any time.
        state<MVVM.State> {
            on<AccountHistoryContract.StateTransition.ShowLoading> {
                transitionTo(AccountHistoryContract.State.Loading)
            }
            on<AccountHistoryContract.StateTransition.ShowTradesPageLoading> {
                transitionTo(AccountHistoryContract.State.TradesPageLoading(it.loadedOrders, it.nextPageToken))
            }
            on<AccountHistoryContract.StateTransition.ShowPageLoadError> {
                transitionTo(AccountHistoryContract.State.TradesPageLoadError(it.loadedOrders, it.nextPageToken))
            }
            on<AccountHistoryContract.StateTransition.ShowError> {
                transitionTo(AccountHistoryContract.State.Error)
            }
            on<AccountHistoryContract.StateTransition.ShowEmpty> {
                transitionTo(AccountHistoryContract.State.Empty)
            }
            on<AccountHistoryContract.StateTransition.Reload> {
                dontTransition(AccountHistoryContract.Effect.Reload)
            }
            on<AccountHistoryContract.StateTransition.ShowOrderDetails> {
                dontTransition(AccountHistoryContract.Effect.ShowOrderDetails(it.order))
            }
            on<AccountHistoryContract.StateTransition.ShowTransactionDetails> {
                dontTransition(AccountHistoryContract.Effect.ShowTransactionDetails(it.transaction, it.title))
            }
            on<AccountHistoryContract.StateTransition.ShowTrades> {
                // isFirstRender is false only when the current state is already TradesHistory. A
                // page that arrives after TradesPageLoading therefore counts as a first render.
                transitionTo(
                    AccountHistoryContract.State.TradesHistory(
                        deposits = it.deposits,
                        withdrawals = it.withdrawals,
                        netProfitLoss = it.netProfitLoss,
                        orders = it.orders,
                        ordersFrom = it.ordersFrom,
                        ordersTo = it.ordersTo,
                        pagination = it.pagination,
                        isLastPage = it.isLastPage,
                        isFirstRender = this !is AccountHistoryContract.State.TradesHistory,
                    ),
                    AccountHistoryContract.Effect.UpdateTradeHistoryContent(it.orders, it.isLastPage)
                )
            }
            on<AccountHistoryContract.StateTransition.ShowTransactions> {
                transitionTo(
                    AccountHistoryContract.State.TransactionsHistory(
                        deposits = it.deposits,
                        withdrawals = it.withdrawals,
                        pendingWithdrawals = it.pendingWithdrawals,
                        transactions = it.transactions,
                    )
                )
            }
        }
    }

    // The history kind is fixed at construction, so every Fetch of a given view model goes to the
    // same loader.
    private fun fetch(event: AccountHistoryContract.Event.Fetch): Observable<AccountHistoryContract.StateTransition> =
        when (accountHistory) {
            AccountHistory.TRADES -> fetchTrades(event)
            AccountHistory.TRANSACTIONS -> fetchTransactions(event)
        }

    /**
     * The first page (no token) shows the loader and, on [reset], forgets the trades shown; a next
     * page keeps them on screen while it loads, and its failure keeps them with the token to retry.
     */
    private fun fetchTrades(event: AccountHistoryContract.Event.Fetch): Observable<AccountHistoryContract.StateTransition> {
        val pageToken = event.pageToken
        // A reset applies only to a first page; a request that carries a page token always keeps
        // what was shown.
        if (pageToken == null && event.reset) {
            loadedOrders = emptyList()
        }
        // A first page merges with nothing. A next page merges with the rows kept from the last
        // successful ShowTrades.
        val current = if (pageToken == null) emptyList() else loadedOrders
        val start: AccountHistoryContract.StateTransition = if (pageToken == null) {
            AccountHistoryContract.StateTransition.ShowLoading
        } else {
            AccountHistoryContract.StateTransition.ShowTradesPageLoading(current, pageToken)
        }
        // concat emits the loading transition, then subscribes to the request. The whole chain is
        // subscribed on the io scheduler.
        return Observable.concat(
            Observable.just(start),
            repository.fetchHistoryFor(event.from, event.to, pageToken)
                .map { response ->
                    createTradesTransition(
                        response,
                        symbolsRepository,
                        accountCurrency,
                        applicationModel,
                        event.from,
                        event.to,
                        current
                    ).also { transition ->
                        if (transition is AccountHistoryContract.StateTransition.ShowTrades) {
                            // Only ShowTrades updates loadedOrders; ShowEmpty leaves the previous
                            // rows in place.
                            loadedOrders = transition.orders
                        }
                    }
                }
                .onErrorReturn {
                    if (pageToken == null) {
                        AccountHistoryContract.StateTransition.ShowError
                    } else {
                        AccountHistoryContract.StateTransition.ShowPageLoadError(current, pageToken)
                    }
                }
                .toObservable()
        ).subscribeOn(schedulerProvider.io())
    }

    // Loads the whole range in one request, with no paging. It emits ShowLoading first, then
    // ShowTransactions with the converted items, ShowEmpty when none convert, or ShowError on
    // failure.
    private fun fetchTransactions(event: AccountHistoryContract.Event.Fetch): Observable<AccountHistoryContract.StateTransition> =
        Observable.concat(
            Observable.just<AccountHistoryContract.StateTransition>(AccountHistoryContract.StateTransition.ShowLoading),
            repository.fetchHistory(event.from, event.to)
                .map<AccountHistoryContract.StateTransition> { response ->
                    val transactions = response.transactions.mapNotNull { it.toTransaction(accountCurrency) }
                    // Empty means nothing is left after dropping items of unknown type, even when
                    // the response itself had items.
                    if (transactions.isEmpty()) {
                        AccountHistoryContract.StateTransition.ShowEmpty
                    } else {
                        AccountHistoryContract.StateTransition.ShowTransactions(
                            deposits = response.deposits,
                            withdrawals = response.withdrawals,
                            pendingWithdrawals = response.pendingWithdrawals,
                            transactions = ArrayList(transactions),
                        )
                    }
                }
                .onErrorReturnItem(AccountHistoryContract.StateTransition.ShowError)
                .toObservable()
        ).subscribeOn(schedulerProvider.io())

    /**
     * Gives the screen its view model for the history the screen was opened with (its intent's
     * ARG_ACCOUNT_HISTORY; trades when absent).
     */
    class FactoryBuilder @Inject constructor(
        private val symbolsRepository: SymbolsRepository,
        private val repository: AccountHistoryRepository,
        private val applicationModel: ApplicationModel,
        private val schedulerProvider: SchedulerProvider,
        @Currency private val currency: String,
    ) {
        // Each create call builds a new view model with the intent's history kind. Any extra that
        // is not an AccountHistory, or no extra at all, gives TRADES. modelClass is not checked
        // before the cast to T.
        fun create(intent: Intent): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST", "DEPRECATION")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                AccountHistoryViewModel(
                    intent.getSerializableExtra("ARG_ACCOUNT_HISTORY") as? AccountHistory ?: AccountHistory.TRADES,
                    symbolsRepository,
                    repository,
                    applicationModel,
                    schedulerProvider,
                    currency,
                ) as T
        }
    }
}

/**
 * A deposit or withdrawal row of the history; an item of unknown type (null after parsing) is
 * left out.
 */
private fun TransactionItem.toTransaction(currency: String): Transaction? {
    // The compiler treats type as non-null, so the null check needs the suppression; a null still
    // reaches here from parsing.
    @Suppress("SENSELESS_COMPARISON")
    if (type == null) return null
    return when (type) {
        // For a deposit, a missing amount becomes 0.0, and a missing method or comment becomes
        // empty text.
        Type.DEPOSIT -> Deposit(
            type = TransactionType.DEPOSIT,
            status = status.toTransactionStatus(),
            transactionId = transactionId.toString(),
            method = method.orEmpty(),
            comment = comment.orEmpty(),
            amount = amount ?: 0.0,
            currency = currency,
            date = timestamp,
        )
        // For a withdrawal, the requested amount falls back to amount and then to 0.0, and the
        // completion date falls back to the creation timestamp. Missing payment and withdrawal ids
        // become empty text.
        Type.WITHDRAWAL -> Withdrawal(
            type = TransactionType.WITHDRAWAL,
            transactionId = transactionId.toString(),
            method = method.orEmpty(),
            status = status.toTransactionStatus(),
            comment = comment.orEmpty(),
            paymentId = paymentId?.toString().orEmpty(),
            withdrawalId = withdrawalId?.toString().orEmpty(),
            approvedAmount = approvedAmount ?: 0.0,
            requestedAmount = requestedAmount ?: amount ?: 0.0,
            currency = currency,
            date = timestamp,
            completedDate = completedTimestamp ?: timestamp,
        )
    }
}
