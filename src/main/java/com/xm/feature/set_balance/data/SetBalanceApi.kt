/*
 * Describes, for Retrofit, the two calls on the demo set-balance resource. A GET returns the
 * remote form, and a PUT sends the filled form back as JSON and completes with no value. Each call
 * carries fixed headers plus a header map supplied per call.
 */
package com.xm.feature.set_balance.data

import com.trading.feature.remoteform.data.entity.RemoteFormResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import kotlinx.serialization.json.JsonElement
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.PUT

internal interface SetBalanceApi {
    @Headers(
        "Content-Type:application/json",
        "Authorization:\$\$token\$\$",
        "tp-trading-account-id:\$\$tradingAccountId\$\$",
    )
    @GET("users/v1/user/account/set-balance/demo/mobile")
    fun fetchSetBalanceDemoForm(
        @HeaderMap headers: Map<String, String>
    ): Single<RemoteFormResponse>

    @Headers(
        "Content-Type:application/json",
        "Authorization:\$\$token\$\$",
        "tp-access-token:\$\$token\$\$",
        "tp-refresh-token:\$\$token\$\$",
        "tp-trading-account-id:\$\$tradingAccountId\$\$",
    )
    /**
     * As a Completable, this succeeds on a 2xx reply and ignores any body.
     */
    @PUT("users/v1/user/account/set-balance/demo")
    fun updateSetBalance(
        @HeaderMap headers: Map<String, String>,
        @Body formData: JsonElement
    ): Completable

    companion object {}
}
