package com.xm.feature.account_history.data

import com.xm.feature.account_history.data.entity.TransactionItem
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnError
import io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn
import java.util.Calendar

interface AccountHistoryRepository {

    /**
     * The return type is an onErrorReturn operator, so a failure yields a fallback list instead of
     * an error.
     */
    fun fetchHistoryOrEmpty(from: String, to: String): SingleOnErrorReturn<List<TransactionItem>>

    fun fetchHistory(from: Calendar, to: Calendar): SingleDoOnError<List<TransactionItem>>

    fun fetchHistoryFor(from: Calendar, to: Calendar, accountId: String): SingleDoOnError<List<TransactionItem>>
}
