/*
 * Declares a Retrofit service whose calls take the full endpoint as a dynamic @Url. The
 * transactions list and the order history, bounded by the mFrom and mTo query values, come back as
 * Singles. deleteItem issues a DELETE that completes without a value.
 */
package com.xm.feature.account_history.data

import com.xm.contract.feature_trading_history.data.webtrader.order.OrderHistory
import com.xm.feature.account_history.data.entity.TransactionItem
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface AccountHistoryApi {

    @GET
    fun getTransactions(
        @Url endPoint: String
    ): Single<List<TransactionItem>>

    @GET
    fun getOrderHistory(
        @Url endPoint: String,
        @Query("mFrom") from: String,
        @Query("mTo") to: String
    ): Single<OrderHistory>

    @DELETE
    fun deleteItem(
        @Url endPoint: String,
    ): Completable

    companion object
}
