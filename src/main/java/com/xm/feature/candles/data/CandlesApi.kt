/*
 * Retrofit definition of the candles endpoint: one GET that returns a list of candles for a
 * symbol, frequency and date range.
 */
package com.xm.feature.candles.data

import com.xm.contract.feature_candles.entity.Candle
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

private const val CANDLES_ENDPOINT = "trading/v1/candles"

interface CandlesApi {
    /**
     * The escaped dollar signs keep these header values as literal placeholder text, not Kotlin
     * string templates.
     */
    @GET(CANDLES_ENDPOINT)
    @Headers(
        "Authorization:\$\$token\$\$",
        "tp-trading-account-id:\$\$tradingAccountId\$\$",
    )
    /**
     * All four query values are sent as plain strings; dates are not formatted here.
     */
    fun fetchCandles(
        @Query("symbol") symbolName: String,
        @Query("frequency") frequency: String,
        @Query("fromDate") fromDate: String,
        @Query("toDate") toDate: String,
    ): Single<List<Candle>>

    companion object
}
