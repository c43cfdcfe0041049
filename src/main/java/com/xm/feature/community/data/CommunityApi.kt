/*
 * Retrofit declarations for the community backend: registration, username check, login, interests,
 * metrics, instrument symbols and eligibility. Every endpoint sends the same fixed Authorization
 * header value. Calls with no response payload return Completable, and the rest return a Single of
 * the parsed response.
 */
package com.xm.feature.community.data

import com.xm.feature.community.data.request.LiveDidLeaveMetricsRequestBody
import com.xm.feature.community.data.request.LoginRequest
import com.xm.feature.community.data.request.PostViewMetricsRequestBody
import com.xm.feature.community.data.request.RegisterRequest
import com.xm.feature.community.data.request.ValidateUsernameRequest
import com.xm.feature.community.data.response.EligibilityResponse
import com.xm.feature.community.data.response.InterestsResponse
import com.xm.feature.community.data.response.LoginResponse
import com.xm.feature.community.data.response.RegisterResponse
import com.xm.feature.community.data.response.SymbolsResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface CommunityApi {

    /**
     * Register and login also send tp-id-token with the same value as Authorization.
     */
    @Headers("Authorization:\$\$token\$\$", "tp-id-token:\$\$token\$\$")
    @POST("xm-community/register")
    fun register(@Body request: RegisterRequest): Single<RegisterResponse>

    @Headers("Authorization:\$\$token\$\$")
    @POST("xm-community/username/check")
    fun checkUsername(@Body request: ValidateUsernameRequest): Completable

    @Headers("Authorization:\$\$token\$\$", "tp-id-token:\$\$token\$\$")
    @POST("xm-community/login")
    fun login(@Body request: LoginRequest): Single<LoginResponse>

    @Headers("Authorization:\$\$token\$\$")
    @GET("xm-community/user/interests")
    fun getUserInterests(): Single<InterestsResponse>

    /**
     * This call and postLiveDidLeaveMetrics post to the same metrics path and differ only in body
     * type.
     */
    @Headers("Authorization:\$\$token\$\$")
    @POST("xm-community/metrics")
    fun postViewMetrics(@Body body: PostViewMetricsRequestBody): Completable

    @Headers("Authorization:\$\$token\$\$")
    @POST("xm-community/metrics")
    fun postLiveDidLeaveMetrics(@Body body: LiveDidLeaveMetricsRequestBody): Completable

    /**
     * Lies outside the xm-community path. Brand and country go as per-call headers beside the
     * fixed Authorization header.
     */
    @Headers("Authorization:\$\$token\$\$")
    @GET("symbols/v1/instruments")
    fun getSymbols(
        @Header("tp-brand-name") brand: String,
        @Header("tp-country-code-name") countryCode: String
    ): Single<SymbolsResponse>

    @Headers("Authorization:\$\$token\$\$")
    @GET("xm-community/eligibility")
    fun getEligibility(): Single<EligibilityResponse>
}
