/*
 * Declares the Retrofit endpoints for closing a real or a demo trading account. For each account
 * kind, a GET returns the remote form to show, and a POST sends the filled form as a JSON body and
 * completes with no payload. Every method also takes a header map, which Retrofit sends alongside
 * the fixed annotation headers.
 */
package com.xm.feature.close_trading_account.data

import com.trading.feature.remoteform.data.entity.RemoteFormResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import kotlinx.serialization.json.JsonElement
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST

interface CloseTradingAccountApi {

    @GET("users/v1/user/account/close/real/mobile")
    @Headers(
        "Content-Type:application/json",
        "Authorization:" + "\$\$token\$\$",
        "tp-trading-account-id:" + "\$\$tradingAccountId\$\$"
    )
    fun getRealCloseForm(
        @HeaderMap headers: Map<String, String>
    ): Single<RemoteFormResponse>

    @POST("users/v1/user/account/close/real")
    @Headers(
        "Content-Type:application/json",
        "Authorization:" + "\$\$token\$\$",
        "tp-access-token:" + "\$\$token\$\$",
        "tp-refresh-token:" + "\$\$token\$\$",
        "tp-trading-account-id:" + "\$\$tradingAccountId\$\$"

    )
    fun closeRealAccount(
        @HeaderMap headers: Map<String, String>,
        @Body formData: JsonElement
    ): Completable

    @GET("users/v1/user/account/close/demo/mobile")
    @Headers(
        "Content-Type:application/json",
        "Authorization:" + "\$\$token\$\$",
        "tp-trading-account-id:" + "\$\$tradingAccountId\$\$"
    )
    fun getDemoCloseForm(
        @HeaderMap headers: Map<String, String>
    ): Single<RemoteFormResponse>

    @POST("users/v1/user/account/close/demo")
    @Headers(
        "Content-Type:application/json",
        "Authorization:" + "\$\$token\$\$",
        "tp-access-token:" + "\$\$token\$\$",
        "tp-refresh-token:" + "\$\$token\$\$",
        "tp-trading-account-id:" + "\$\$tradingAccountId\$\$"
    )
    fun closeDemoAccount(
        @HeaderMap headers: Map<String, String>,
        @Body formData: JsonElement
    ): Completable

    companion object
}
