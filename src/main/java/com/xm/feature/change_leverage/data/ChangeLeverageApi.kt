/*
 * Retrofit service for the change-leverage flow. It has a GET that fetches the leverage form and a
 * PUT that submits filled form data as JSON. Both send placeholder auth and account headers and
 * merge in any headers the caller passes.
 */
package com.xm.feature.change_leverage.data

import com.trading.feature.remoteform.data.entity.RemoteFormResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import kotlinx.serialization.json.JsonElement
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.PUT

interface ChangeLeverageApi {
    @GET(Endpoint.LEVERAGE_FORM)
    @Headers(
        "Content-Type:application/json",
        "Authorization:\$\$token\$\$",
        "tp-trading-account-id:\$\$tradingAccountId\$\$"
    )
    /**
     * Extra headers default to none. The raw remote form response is mapped to the domain form by
     * the repository.
     */
    fun getLeverageForm(@HeaderMap headers: Map<String, String> = emptyMap()): Single<RemoteFormResponse>

    /**
     * The update sends the same token placeholder in three headers. Being a Completable, it
     * reports only success or error and discards any body.
     */
    @Headers(
        "Content-Type:application/json",
        "Authorization:\$\$token\$\$",
        "tp-access-token:\$\$token\$\$",
        "tp-refresh-token:\$\$token\$\$",
        "tp-trading-account-id:\$\$tradingAccountId\$\$"
    )
    @PUT(Endpoint.UPDATE_LEVERAGE)
    fun updateLeverage(
        @HeaderMap headers: Map<String, String> = emptyMap(),
        @Body formData: JsonElement,
    ): Completable

    companion object
}
