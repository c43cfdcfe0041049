/*
 * Result types the account history repository returns for transaction totals, trade history and
 * withdrawal cancellation.
 */
package com.xm.feature.account_history.data

import com.trading.model.Pagination
import com.xm.contract.feature_trading_history.data.ClosedOrder
import com.xm.feature.account_history.data.entity.TransactionItem

sealed class Response {

    data class TransactionsResponse(
        val deposits: Double,
        val pendingWithdrawals: Double,
        val withdrawals: Double,
        val transactions: List<TransactionItem>
    ) : Response()

    data class TradesResponse(
        val deposits: Double,
        val profit: Double,
        val withdrawals: Double,
        val closedOrders: List<ClosedOrder>,
        val pagination: Pagination?
    ) : Response()

    /**
     * AccountHistoryRepositoryImpl emits only Success or CancelError.
     */
    sealed class CancelRequestResponse : Response() {
        object CancelError : CancelRequestResponse()
        object GeneralError : CancelRequestResponse()
        object Success : CancelRequestResponse()
    }
}
