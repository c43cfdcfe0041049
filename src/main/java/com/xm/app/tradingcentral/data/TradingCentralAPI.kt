/*
 * Retrofit interface whose single GET call requests a token and emits it as a Single.
 */
package com.xm.app.tradingcentral.data

import com.xm.app.tradingcentral.data.entity.TradingCentralToken

import io.reactivex.rxjava3.core.Single

import retrofit2.http.GET
import retrofit2.http.Query

interface TradingCentralAPI {

    /**
     * Retrofit leaves a null symbol out of the query.
     */
    @GET(Endpoints.TOKEN_API)
    fun fetchToken(
        @Query("language") language: String,
        @Query("symbol") symbol: String?,
        @Query("page") page: String,
        @Query("userId") accountId: String,
    ): Single<TradingCentralToken>

    companion object
}
