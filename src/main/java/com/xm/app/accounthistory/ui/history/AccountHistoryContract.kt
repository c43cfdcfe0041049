/*
 * Declares the typed contract for the account history screen: the View and ViewModel interfaces
 * are bound to the Event, State and Effect classes below. Events carry requests into the
 * ViewModel, StateTransitions name changes, States hold screen content, and Effects carry single
 * actions such as opening details. Each StateTransition has a State or Effect of the same name
 * stem, with matching fields except that TradesHistory adds isFirstRender.
 */
package com.xm.app.accounthistory.ui.history

import androidx.annotation.StringRes
import com.trading.core.ui.mvvm.MVVM
import com.trading.model.Pagination
import com.xm.app.accounthistory.ui.transactions.Transaction
import com.xm.contract.feature_trading_history.data.ClosedOrder
import com.xm.webapp.ui.models.AccountHistoryUiModel
import java.util.Calendar

interface AccountHistoryContract {

    interface View : MVVM.View<ViewModel, BindingModel, Effect>

    interface ViewModel : MVVM.ViewModel<Event, State, Effect>

    sealed class Event : MVVM.Event {
        /**
         * Carries no dates, unlike Fetch, which needs both range bounds.
         */
        object ReLoad : Event()

        /**
         * A null pageToken fetches without a token; a non-null one continues from a page already
         * loaded. [reset] drops the trades loaded before (a new range or tab).
         */
        data class Fetch(
            val from: Calendar,
            val to: Calendar,
            val reset: Boolean,
            val pageToken: String? = null,
        ) : Event()

        /**
         * Holds a ClosedOrder, whereas the presenter's openOrder takes an
         * AccountHistoryUiModel.Order.
         */
        data class OpenOrder(val order: ClosedOrder) : Event()
        data class OpenTransaction(val transaction: Transaction) : Event()
    }

    interface BindingModel : MVVM.BindingModel<State>

    sealed class StateTransition : MVVM.StateTransition {
        object ShowLoading : StateTransition()
        /**
         * Keeps the orders already loaded beside a non-null token for the next page.
         */
        data class ShowTradesPageLoading(val loadedOrders: List<AccountHistoryUiModel.Order>, val nextPageToken: String) : StateTransition()
        object ShowError : StateTransition()
        object ShowEmpty : StateTransition()
        object Reload : StateTransition()
        data class ShowOrderDetails(val order: ClosedOrder) : StateTransition()
        /**
         * Has the same fields as ShowTradesPageLoading, so a failed page still holds the loaded
         * orders and the next token.
         */
        data class ShowPageLoadError(val loadedOrders: List<AccountHistoryUiModel.Order>, val nextPageToken: String) : StateTransition()
        data class ShowTrades(
            val deposits: Double,
            val withdrawals: Double,
            val netProfitLoss: Double,
            val orders: List<AccountHistoryUiModel.Order>,
            val ordersFrom: Calendar,
            val ordersTo: Calendar,
            val pagination: Pagination?,
            val isLastPage: Boolean,
        ) : StateTransition()
        /**
         * Transactions come as an ArrayList here but as a List in TransactionsHistory.
         */
        data class ShowTransactions(
            val deposits: Double,
            val withdrawals: Double,
            val pendingWithdrawals: Double,
            val transactions: ArrayList<Transaction>,
        ) : StateTransition()
        data class ShowTransactionDetails(val transaction: Transaction, @StringRes val title: Int) : StateTransition()
    }

    sealed class State : MVVM.State {
        object Loading : State()
        data class TradesPageLoading(val loadedOrders: List<AccountHistoryUiModel.Order>, val nextPageToken: String) : State()
        data class TradesPageLoadError(val loadedOrders: List<AccountHistoryUiModel.Order>, val nextPageToken: String) : State()
        object Empty : State()
        object Error : State()
        /**
         * Pagination may be null, so isLastPage holds the end of paging on its own.
         */
        data class TradesHistory(
            val deposits: Double,
            val withdrawals: Double,
            val netProfitLoss: Double,
            val orders: List<AccountHistoryUiModel.Order>,
            val ordersFrom: Calendar,
            val ordersTo: Calendar,
            val pagination: Pagination?,
            val isLastPage: Boolean,
            val isFirstRender: Boolean
        ) : State()

        data class TransactionsHistory(
            val deposits: Double,
            val withdrawals: Double,
            val pendingWithdrawals: Double,
            val transactions: List<Transaction>
        ) : State()
    }

    /**
     * UpdateTradeHistoryContent carries only the order list and isLastPage, without the deposit or
     * profit totals.
     */
    sealed class Effect : MVVM.Effect {
        data class UpdateTradeHistoryContent(val list: List<AccountHistoryUiModel.Order>, val isLastPage: Boolean) : Effect()
        object Reload : Effect()
        data class ShowOrderDetails(val order: ClosedOrder) : Effect()
        data class ShowTransactionDetails(val transaction: Transaction, @StringRes val title: Int) : Effect()
    }
}
