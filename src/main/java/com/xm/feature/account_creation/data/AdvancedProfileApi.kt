/*
 * Declares Retrofit calls for the advanced profile: a GET loads the form description, and two PUTs
 * send filled data, one to the advanced profile and one to the profile state. Each call carries
 * static tp-sim-country and Authorization headers whose values are literal $$-delimited tokens,
 * plus whatever the caller's header map holds.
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

interface AdvancedProfileApi {

    @Headers(
        "tp-sim-country:\$\$simCountry\$\$",
        "Authorization:\$\$token\$\$",
    )
    /**
     * Single emits the decoded RemoteFormResponse; a failed request arrives as an error instead.
     */
    @GET("users/v2/user/profile/advanced/mobile")

    fun fetchAdvancedProfileForm(@HeaderMap headerMap: Map<String, String>): Single<RemoteFormResponse>

    @Headers(
        "tp-sim-country:\$\$simCountry\$\$",
        "Authorization:\$\$token\$\$",
    )
    /**
     * Completable discards any response body and only signals success or failure.
     */
    @PUT("users/v2/user/profile/advanced")
    fun updateAdvancedProfile(
        @HeaderMap headerMap: Map<String, String>,
        @Body formData: JsonElement,
    ): Completable

    @Headers(
        "tp-sim-country:\$\$simCountry\$\$",
        "Authorization:\$\$token\$\$",
    )
    /**
     * Shares the advanced-profile headers, but writes to the profile state path; the caller builds
     * the body's shape.
     */
    @PUT("users/v2/user/profile/state")
    fun updateProfileState(
        @HeaderMap headerMap: Map<String, String>,
        @Body formData: JsonElement,
    ): Completable

}
