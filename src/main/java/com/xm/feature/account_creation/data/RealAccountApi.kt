/*
 * Declares Retrofit calls for real trading accounts: a GET loads the form description, and a POST
 * creates the account from filled form data and returns CreateAccountResponse.
 */
package com.xm.feature.account_creation.data

import com.trading.feature.remoteform.data.entity.RemoteFormResponse
import com.xm.feature.account_creation.data.entity.CreateAccountResponse
import io.reactivex.rxjava3.core.Single
import kotlinx.serialization.json.JsonElement
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST

interface RealAccountApi {

    /**
     * Like the demo and investor create calls, this adds tp-refresh-token with the same $$token$$
     * value as Authorization, but sets no Content-Type header.
     */
    @Headers(
        "tp-sim-country:\$\$simCountry\$\$",
        "Authorization:\$\$token\$\$",
        "tp-refresh-token:\$\$token\$\$",
    )
    @POST("users/v2/registration/profile/account/real")

    fun createRealAccount(
        @HeaderMap headerMap: Map<String, String>,
        @Body formData: JsonElement,
    ): Single<CreateAccountResponse>


    @Headers(
        "tp-sim-country:\$\$simCountry\$\$",
        "Authorization:\$\$token\$\$",
    )
    @GET("users/v2/registration/profile/account/real/mobile")

    fun fetchRealAccountForm(@HeaderMap headerMap: Map<String, String>): Single<RemoteFormResponse>

}
