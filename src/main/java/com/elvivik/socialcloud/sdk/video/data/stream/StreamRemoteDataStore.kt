/*
 * Wraps StreamApi. Each method first gets the Retrofit service from AmityHttpClient as a Single
 * and then flatMaps into the matching endpoint call, so an error from either step ends the
 * returned Single.
 */
package com.elvivik.socialcloud.sdk.video.data.stream

import com.elvivik.socialcloud.sdk.dto.video.EkoStreamListDto
import com.elvivik.socialcloud.sdk.dto.video.EkoStreamQueryDto
import com.syvavia.ekosdk.internal.api.AmityHttpClient
import com.syvavia.ekosdk.internal.api.socket.request.CreateStreamRequest
import com.google.gson.JsonObject

import io.reactivex.rxjava3.core.Single

internal class StreamRemoteDataStore {

    fun createVideoStreaming(request: CreateStreamRequest): Single<EkoStreamListDto> {
        return AmityHttpClient.get(StreamApi::class).flatMap { it.createVideoStreaming(request) }
    }

    fun getVideoStreaming(streamId: String): Single<EkoStreamListDto> {
        return AmityHttpClient.get(StreamApi::class).flatMap { it.getVideoStreaming(streamId) }
    }

    fun disposeVideoStreaming(streamId: String): Single<JsonObject> {
        return AmityHttpClient.get(StreamApi::class).flatMap { it.disposeVideoStreaming(streamId) }
    }

    /**
     * Both paging values default to null, which the API leaves out of the url. StreamMediator
     * passes the limit for the first page and the token for later pages.
     */
    fun queryVideoStreaming(statuses: List<String>, limit: Int? = null, token: String? = null): Single<EkoStreamQueryDto> {
        return AmityHttpClient.get(StreamApi::class).flatMap { it.queryVideoStreaming(statuses, limit, token) }
    }
}
