/*
 * Declares a single Retrofit GET that returns one page of trading history between two dates as an
 * RxJava Single, sending JSON, authorization and trading-account headers with every call.
 */
package com.xm.feature.account_history.data

import com.xm.contract.feature_trading_history.data.TradingHistoryResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

internal interface TradingHistoryApi {
    @Headers(
        "Content-Type:application/json",
        "Authorization:\$\$token\$\$",
        "tp-access-token:\$\$token\$\$",
        "tp-trading-account-id:\$\$tradingAccountId\$\$"
    )
    @GET("trading/v2/trading-history")
    fun fetchTradingHistory(
        @Query("fromDate") from: String,
        @Query("toDate") to: String,
        @Query("limit") limit: Long,
        @Query("pageToken") pageToken: String?,
    ): Single<TradingHistoryResponse>
}
