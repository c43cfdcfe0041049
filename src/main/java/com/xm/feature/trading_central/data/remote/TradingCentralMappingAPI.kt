/*
 * Declares Retrofit GET calls that fetch both mapping lists as RxJava Singles.
 */
package com.xm.feature.trading_central.data.remote

import com.xm.feature.trading_central.data.remote.model.TcToXmMappingResponse
import com.xm.feature.trading_central.data.remote.model.XmToTcMappingResponse

import io.reactivex.rxjava3.core.Single

import retrofit2.http.GET

internal interface TradingCentralMappingAPI {

    /**
     * Returns entries that give XM symbols for Trading Central ones.
     */
    @GET("client-tools/v1/analytics/symbols/mappings/trading-central")
    fun fetchTradingCentralMappings(): Single<List<TcToXmMappingResponse>>

    /**
     * Returns entries that give provider labels for XM instruments.
     */
    @GET("client-tools/v1/analytics/symbols/mappings?providers=TradingCentralWidgets")
    fun fetchXmToTcMappings(): Single<List<XmToTcMappingResponse>>
}
