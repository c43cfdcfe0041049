/*
 * Retrofit description of the profile endpoints: two GETs load the Crs and Mifid mobile forms as
 * RemoteFormResponse, and two PUTs send a filled form as a JSON body and complete with no result.
 * Every call carries fixed header templates with $$…$$ values as written here, plus whatever
 * headers the caller passes in the HeaderMap.
 */
package com.xm.feature.document_validation_form.data

import com.trading.feature.remoteform.data.entity.RemoteFormResponse

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import kotlinx.serialization.json.JsonElement

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.PUT

interface DocumentValidationFormApi {

    @GET("users/v1/user/profile/crs/mobile")
    @Headers("tp-sim-country:\$\$simCountry\$\$", "Authorization:\$\$token\$\$")
    fun getCrsProfile(
        @HeaderMap headers: Map<String, String>
    ): Single<RemoteFormResponse>

    @GET("users/v1/user/profile/mifid/mobile")
    @Headers("tp-sim-country:\$\$simCountry\$\$", "Authorization:\$\$token\$\$")
    fun getMifidProfile(
        @HeaderMap headers: Map<String, String>
    ): Single<RemoteFormResponse>

    /**
     * Updates also send tp-refresh-token, which uses the same $$token$$ value as Authorization.
     */
    @Headers("tp-sim-country:\$\$simCountry\$\$", "Authorization:\$\$token\$\$", "tp-refresh-token:\$\$token\$\$")
    @PUT("users/v1/user/profile/crs")
    fun updateCrsProfile(
        @HeaderMap headers: Map<String, String>,
        @Body formData: JsonElement
    ): Completable

    @Headers("tp-sim-country:\$\$simCountry\$\$", "Authorization:\$\$token\$\$", "tp-refresh-token:\$\$token\$\$")
    @PUT("users/v1/user/profile/mifid")
    fun updateMifidProfile(
        @HeaderMap headers: Map<String, String>,
        @Body formData: JsonElement
    ): Completable
}
