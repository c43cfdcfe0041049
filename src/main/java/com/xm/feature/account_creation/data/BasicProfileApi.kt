/*
 * Declares Retrofit calls for basic-profile registration: fetch the form, post its filled data,
 * and confirm with a token placed in the path. These calls send only the static tp-sim-country
 * header, with no Authorization header, plus the caller's header map.
 */
package com.xm.feature.account_creation.data

import com.trading.feature.remoteform.data.entity.RemoteFormResponse
import com.xm.feature.account_creation.data.entity.CreateProfileResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import kotlinx.serialization.json.JsonElement
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface BasicProfileApi {

    @Headers("tp-sim-country:\$\$simCountry\$\$")
    @GET("users/v1/registration/profile/basic/mobile")
    fun fetchBasicProfileForm(@HeaderMap headerMap: Map<String, String>): Single<RemoteFormResponse>

    @Headers("tp-sim-country:\$\$simCountry\$\$")
    @POST("users/v1/registration/profile/basic")
    fun createBasicProfile(
        @HeaderMap headerMap: Map<String, String>,
        @Body formData: JsonElement,
    ): Completable

    /**
     * The token argument fills the {token} path segment, URL-encoded by Retrofit; the body decodes
     * to CreateProfileResponse.
     */
    @Headers("tp-sim-country:\$\$simCountry\$\$")
    @POST("users/v1/registration/profile/basic/{token}")
    fun confirmBasicProfile(
        @HeaderMap headerMap: Map<String, String>,
        @Path("token") token: String,
    ): Single<CreateProfileResponse>
}
