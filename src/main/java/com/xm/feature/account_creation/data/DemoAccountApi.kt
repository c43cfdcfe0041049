/*
 * Declares Retrofit calls for demo trading accounts: a GET loads the form description, and a POST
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

interface DemoAccountApi {

    /**
     * This is the only call in these interfaces that sets Content-Type to application/json. It
     * also adds tp-refresh-token, using the same $$token$$ value as Authorization.
     */
    @Headers(
        "tp-sim-country:\$\$simCountry\$\$",
        "Content-Type:application/json",
        "Authorization:\$\$token\$\$",
        "tp-refresh-token:\$\$token\$\$",
    )
    @POST("users/v2/registration/profile/account/demo")

    fun createDemoAccount(
        @HeaderMap headerMap: Map<String, String>,
        @Body formData: JsonElement,
    ): Single<CreateAccountResponse>


    @Headers(
        "tp-sim-country:\$\$simCountry\$\$",
        "Authorization:\$\$token\$\$",
    )
    @GET("users/v2/registration/profile/account/demo/mobile")

    fun fetchDemoAccountForm(@HeaderMap headerMap: Map<String, String>): Single<RemoteFormResponse>

}
