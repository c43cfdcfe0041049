package com.elvivik.socialcloud.sdk.chat.data.marker.readreceipt

import com.google.gson.JsonObject

import io.reactivex.rxjava3.core.Completable

import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Path

/** Marks a sub-channel read up to a message segment (paths relative to the SDK's HTTP endpoint). */
internal interface ReadReceiptApi {

    /** [request] is {"readToSegment": segment}. */
    @PUT("api/v1/markers/message-feeds/{messageFeedId}/mark-read")
    fun markRead(
        @Path("messageFeedId") subChannelId: String,
        @Body request: JsonObject
    ): Completable
}
