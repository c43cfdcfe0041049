package com.elvivik.socialcloud.sdk.core.data.session

import com.syvavia.ekosdk.internal.api.http.request.RegisterDeviceDto
import com.syvavia.ekosdk.internal.api.http.request.RegisterDeviceRequest

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The session endpoints (paths relative to the SDK's HTTP endpoint). They are called with the
 * network's API key rather than an established session (AmityHttpClient lists this API as such);
 * the current access token, when there is one, goes out as the bearer token (AmityOkHttp).
 */
interface SessionApi {

    /** Logs the device's user in: a new access token (expiring), the user and the user's files. */
    @POST("api/v4/sessions")
    fun registerDevice(
        @Header("X-API-Key") apiKey: String,
        @Body request: RegisterDeviceRequest
    ): Single<RegisterDeviceDto>

    /** The same for networks whose tokens do not expire. */
    @POST("api/v3/sessions")
    fun registerDeviceLegacy(
        @Header("X-API-Key") apiKey: String,
        @Body request: RegisterDeviceRequest
    ): Single<RegisterDeviceDto>

    /** Succeeds while the bearer token is valid for the network. */
    @GET("api/v3/sessions/verify")
    fun verifyAccessToken(@Header("X-API-Key") apiKey: String): Completable

    /** Ends the bearer token's session on the server. */
    @DELETE("api/v4/sessions")
    fun revokeAccessToken(): Completable
}
