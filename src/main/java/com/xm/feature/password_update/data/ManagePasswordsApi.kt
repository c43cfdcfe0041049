/*
 * Declares the Retrofit calls behind the password flow. For each of three password kinds (profile,
 * trading account and read-only) there is a GET that returns the remote form description and a PUT
 * that sends the filled form as JSON. Each call merges its fixed @Headers with the headers in its
 * per-call @HeaderMap, and the PUTs complete without a body.
 */
package com.xm.feature.password_update.data

import com.trading.feature.remoteform.data.entity.RemoteFormResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import kotlinx.serialization.json.JsonElement
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.PUT

/**
 * Retrofit implements this interface from the instance returned by withSerialization in
 * ManagePasswordsModule.
 */
interface ManagePasswordsApi {
    @PUT("users/v1/user/profile/password")
    @JvmSuppressWildcards
    @Headers(
        "Content-Type:application/json",
        "Authorization:$\$token$\$",
        "tp-landing-page:https://broker.example",
        "tp-sim-country:$\$simCountry$\$",
        "tp-access-token:$\$token$\$",
        "tp-trading-account-id:$\$tradingAccountId$\$",
    )
    /**
     * Sends the form as the JSON body; the Completable only reports success or failure, and any
     * response body is discarded.
     */
    fun updateProfilePassword(
        @HeaderMap headers: Map<String, String>,
        @Body formData: JsonElement,
    ): Completable

    /**
     * Uses the same fixed headers as the profile update; only the path differs.
     */
    @PUT("users/v1/user/account/password")
    @JvmSuppressWildcards
    @Headers(
        "Content-Type:application/json",
        "Authorization:$\$token$\$",
        "tp-landing-page:https://broker.example",
        "tp-sim-country:$\$simCountry$\$",
        "tp-access-token:$\$token$\$",
        "tp-trading-account-id:$\$tradingAccountId$\$",
    )
    fun updateTradingAccountPassword(
        @HeaderMap headers: Map<String, String>,
        @Body formData: JsonElement,
    ): Completable

    /**
     * Unlike the other two PUTs, this one sends no tp-access-token header.
     */
    @PUT("users/v1/user/account/password/readonly")
    @JvmSuppressWildcards
    @Headers(
        "Content-Type:application/json",
        "Authorization:$\$token$\$",
        "tp-landing-page:https://broker.example",
        "tp-sim-country:$\$simCountry$\$",
        "tp-trading-account-id:$\$tradingAccountId$\$",
    )
    fun updateReadOnlyPassword(
        @HeaderMap headers: Map<String, String>,
        @Body formData: JsonElement,
    ): Completable

    @GET("users/v1/user/profile/password/mobile")
    @JvmSuppressWildcards
    @Headers(
        "Content-Type:application/json",
        "Authorization:$\$token$\$",
        "tp-landing-page:https://broker.example",
        "tp-sim-country:$\$simCountry$\$",
        "tp-access-token:$\$token$\$",
        "tp-trading-account-id:$\$tradingAccountId$\$",
    )
    /**
     * Returns the form description, which the repository maps to FormResponse.
     */
    fun getProfilePassword(@HeaderMap headers: Map<String, String>): Single<RemoteFormResponse>

    /**
     * Like the read-only GET, this request carries no tp-access-token header, while the profile
     * GET does.
     */
    @GET("users/v1/user/account/password/mobile")
    @JvmSuppressWildcards
    @Headers(
        "Content-Type:application/json",
        "Authorization:$\$token$\$",
        "tp-landing-page:https://broker.example",
        "tp-sim-country:$\$simCountry$\$",
        "tp-trading-account-id:$\$tradingAccountId$\$",
    )
    fun getTradingAccountPassword(@HeaderMap headers: Map<String, String>): Single<RemoteFormResponse>

    @GET("users/v1/user/account/password/readonly/mobile")
    @JvmSuppressWildcards
    @Headers(
        "Content-Type:application/json",
        "Authorization:$\$token$\$",
        "tp-landing-page:https://broker.example",
        "tp-sim-country:$\$simCountry$\$",
        "tp-trading-account-id:$\$tradingAccountId$\$",
    )
    fun getReadOnlyPassword(@HeaderMap headers: Map<String, String>): Single<RemoteFormResponse>

    /**
     * The empty companion lets extension members be called as ManagePasswordsApi.name.
     */
    companion object
}
