/*
 * Declares Retrofit calls for the investor account flow, whose paths say social: a GET fetches the
 * form, and a POST creates the account and returns CreateAccountResponse.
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

interface InvestorAccountApi {

    /**
     * The create call adds tp-refresh-token with the same $$token$$ value as Authorization; the
     * form GET below omits it.
     */
    @Headers(
        "tp-sim-country:\$\$simCountry\$\$",
        "Authorization:\$\$token\$\$",
        "tp-refresh-token:\$\$token\$\$",
    )
    @POST("users/v1/registration/profile/account/social")

    fun createInvestorAccount(
        @HeaderMap headerMap: Map<String, String>,
        @Body formData: JsonElement,
    ): Single<CreateAccountResponse>


    @Headers(
        "tp-sim-country:\$\$simCountry\$\$",
        "Authorization:\$\$token\$\$",
    )
    @GET("users/v1/registration/profile/account/social/mobile")

    fun fetchInvestorAccountForm(@HeaderMap headerMap: Map<String, String>): Single<RemoteFormResponse>

}
