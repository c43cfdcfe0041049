package com.syvavia.ekosdk.internal.api

import com.syvavia.ekosdk.internal.api.http.request.StreamSessionRequestCreator
import io.reactivex.rxjava3.core.Completable
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Livestream calls of the HTTP API: reporting the sessions in which the user watched streams.
 * The server stand-in must serve the same path.
 */
interface EkoStreamApi {

    @POST("api/v3/video-streaming/sessions")
    fun sendStreamSession(
        @Header("X-API-Key") apiKey: String,
        @Body request: StreamSessionRequestCreator.StreamSessionRequest
    ): Completable
}
