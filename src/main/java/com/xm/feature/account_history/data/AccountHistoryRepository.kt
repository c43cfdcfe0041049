package com.xm.feature.account_history.data

import com.xm.feature.account_history.data.Response.CancelRequestResponse
import com.xm.feature.account_history.data.Response.TradesResponse
import com.xm.feature.account_history.data.Response.TransactionsResponse
import io.reactivex.rxjava3.core.Single
import java.util.Calendar

interface AccountHistoryRepository {

    /**
     * Cancels the withdrawal; a failure yields CancelError instead of an error.
     */
    fun fetchHistoryOrEmpty(withdrawalId: String, paymentId: String): Single<CancelRequestResponse>

    /**
     * The deposits and withdrawals between the two days, with their totals.
     */
    fun fetchHistory(from: Calendar, to: Calendar): Single<TransactionsResponse>

    /**
     * The closed trades between the two days (the page after [pageToken] on the gateway).
     */
    fun fetchHistoryFor(from: Calendar, to: Calendar, pageToken: String?): Single<TradesResponse>
}
