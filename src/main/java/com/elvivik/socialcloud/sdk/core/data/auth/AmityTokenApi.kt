package com.elvivik.socialcloud.sdk.core.data.auth

import com.syvavia.ekosdk.internal.api.http.request.RegisterDeviceDto
import com.syvavia.ekosdk.internal.api.http.request.RegisterDeviceRequest

import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/** Issues a user's access token for a network, outside any session (AmityUserTokenManager). */
interface AmityTokenApi {

    @POST("api/v4/sessions")
    fun registerDevice(
        @Header("X-API-Key") apiKey: String,
        @Body request: RegisterDeviceRequest
    ): Single<RegisterDeviceDto>
}
