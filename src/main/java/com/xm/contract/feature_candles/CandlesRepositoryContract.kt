/*
 * Returns Candle lists for a symbol, timeframe and string date range through a one-shot RxJava
 * Single.
 */
package com.xm.contract.feature_candles

import com.xm.contract.feature_candles.entity.Candle
import io.reactivex.rxjava3.core.Single

interface CandlesRepositoryContract {
    fun getCandles(
        symbol: String,
        timeframe: String,
        fromDate: String,
        toDate: String
    ): Single<List<Candle>>
}
