/*
 * Singleton candles repository that passes each request straight to the Retrofit API, renaming the
 * start and end times to fromDate and toDate.
 */
package com.xm.feature.candles.data


import javax.inject.Inject
import com.xm.contract.feature_candles.CandlesRepositoryContract
import com.xm.contract.feature_candles.entity.Candle
import dagger.Lazy
import io.reactivex.rxjava3.core.Single
import javax.inject.Singleton

@Singleton
class CandlesRepositoryImpl @Inject constructor(
    private val api: Lazy<CandlesApi>,
) : CandlesRepositoryContract {
    override fun getCandles(
        symbolName: String,
        frequency: String,
        startTime: String,
        endTime: String,
    ): Single<List<Candle>> {
        // The API is resolved through Lazy on the first call, not at construction. The Single is
        // returned with no scheduler, retry or error mapping.
        return api.get().fetchCandles(
            symbolName = symbolName,
            frequency = frequency,
            fromDate = startTime,
            toDate = endTime
        )
    }
}
