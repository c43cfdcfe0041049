/*
 * Declares Retrofit calls that convert an existing account: a GET loads the form and a POST sends
 * the filled data. Both carry static tp-sim-country and Authorization headers plus the caller's
 * header map.
 */
package com.xm.feature.account_creation.data

import com.trading.feature.remoteform.data.entity.RemoteFormResponse
import com.xm.feature.account_creation.data.entity.ConvertAccountResponse
import io.reactivex.rxjava3.core.Single
import kotlinx.serialization.json.JsonElement
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST

interface ConvertAccountApi {

    @Headers(
        "tp-sim-country:\$\$simCountry\$\$",
        "Authorization:\$\$token\$\$",
    )
    @GET("users/v1/user/account/convert/mobile")
    fun fetchConvertAccountForm(@HeaderMap headerMap: Map<String, String>): Single<RemoteFormResponse>

    @Headers(
        "tp-sim-country:\$\$simCountry\$\$",
        "Authorization:\$\$token\$\$",
    )
    /**
     * Unlike the profile PUT calls, this one returns a body, decoded to ConvertAccountResponse.
     */
    @POST("users/v1/user/account/convert")
    fun convertAccount(
        @HeaderMap headerMap: Map<String, String>,
        @Body formData: JsonElement,
    ): Single<ConvertAccountResponse>

}
