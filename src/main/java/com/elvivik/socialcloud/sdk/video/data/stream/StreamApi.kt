/*
 * Declares the live-stream HTTP calls as Retrofit methods, each giving an RxJava Single of the
 * parsed reply. StreamRemoteDataStore gets the implementation through AmityHttpClient and forwards
 * its calls to it.
 */
package com.elvivik.socialcloud.sdk.video.data.stream

import com.elvivik.socialcloud.sdk.dto.video.EkoStreamListDto
import com.elvivik.socialcloud.sdk.dto.video.EkoStreamQueryDto
import com.syvavia.ekosdk.internal.api.socket.request.CreateStreamRequest
import com.google.gson.JsonObject

import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The live-stream endpoints StreamRemoteDataStore calls (paths relative to the SDK's HTTP endpoint). */
internal interface StreamApi {

    @POST("api/v3/video-streaming")
    fun createVideoStreaming(@Body request: CreateStreamRequest): Single<EkoStreamListDto>

    @GET("api/v3/video-streaming/{streamId}")
    fun getVideoStreaming(@Path("streamId") streamId: String): Single<EkoStreamListDto>

    /** Ends the stream on the server; its reply is not read. */
    @DELETE("api/v3/video-streaming/{streamId}")
    fun disposeVideoStreaming(@Path("streamId") streamId: String): Single<JsonObject>

    /**
     * Each status is sent as its own statuses[] parameter, so [a, b] gives
     * statuses[]=a&statuses[]=b. A null limit or token is dropped from the url, and encoded = true
     * sends that name and value without percent-encoding.
     */
    @GET("api/v3/video-streaming")
    fun queryVideoStreaming(
        @Query("statuses[]") statuses: List<String>,
        @Query("options[limit]", encoded = true) limit: Int?,
        @Query("options[token]", encoded = true) token: String?
    ): Single<EkoStreamQueryDto>
}
