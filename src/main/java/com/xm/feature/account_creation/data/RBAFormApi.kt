/*
 * Declares Retrofit calls for the risk-based form: a GET loads it and a PUT sends the user's
 * answers. Both carry static tp-sim-country and Authorization headers plus the caller's header
 * map.
 */
package com.xm.feature.account_creation.data

import com.trading.feature.remoteform.data.entity.RemoteFormResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import kotlinx.serialization.json.JsonElement
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.PUT

interface RBAFormApi {

    @Headers(
        "tp-sim-country:\$\$simCountry\$\$",
        "Authorization:\$\$token\$\$",
    )
    @GET("users/v1/user/profile/risk_based/mobile")
    fun fetchRbaForm(@HeaderMap headerMap: Map<String, String>): Single<RemoteFormResponse>

    @Headers(
        "tp-sim-country:\$\$simCountry\$\$",
        "Authorization:\$\$token\$\$",
    )
    /**
     * Completable ignores any response body; only success or failure reaches the caller.
     */
    @PUT("users/v1/user/profile/risk_based")
    fun updateRbaForm(
        @HeaderMap headerMap: Map<String, String>,
        @Body formData: JsonElement,
    ): Completable

}
