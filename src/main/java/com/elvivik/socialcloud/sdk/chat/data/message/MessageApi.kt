/*
 * Declares the Retrofit calls for messages: querying a sub-channel's messages page by page, and
 * creating, fetching, deleting and updating one message. Each call returns the message query
 * payload as a Single.
 */
package com.elvivik.socialcloud.sdk.chat.data.message

import com.elvivik.socialcloud.sdk.model.core.tag.AmityTags
import com.syvavia.ekosdk.internal.api.dto.MessageQueryDto
import com.syvavia.ekosdk.internal.api.socket.request.CreateMessageRequest
import com.syvavia.ekosdk.internal.api.socket.request.MessageUpdateDataRequest
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The messages of sub-channels (message feeds). Every answer is the message query payload, which
 * MessageQueryPersister stores. Tags are sent one `tags[]` / `excludeTags[]` value per tag.
 */
internal interface MessageApi {

    /**
     * Retrofit leaves out any query parameter whose argument is null, so with the defaults only
     * messageFeedId is sent. encoded = true sends the options[...] names and values without
     * percent-encoding, so the brackets reach the server as written.
     */
    @GET("api/v5/messages")
    fun queryMessages(
        @Query("messageFeedId") subChannelId: String,
        @Query("filterByParentId") filterByParentId: Boolean? = null,
        @Query("parentId") parentId: String? = null,
        @Query("isDeleted") isDeleted: Boolean? = null,
        @Query("tags[]") includingTags: AmityTags? = null,
        @Query("excludeTags[]") excludingTags: AmityTags? = null,
        @Query("dataType") dataType: String? = null,
        @Query("options[around]", encoded = true) aroundMessageId: String? = null,
        @Query("options[limit]", encoded = true) limit: Int? = null,
        @Query("options[sortBy]", encoded = true) sortBy: String? = null,
        @Query("options[token]", encoded = true) token: String? = null
    ): Single<MessageQueryDto>

    @POST("api/v5/messages")
    fun createMessage(@Body request: CreateMessageRequest): Single<MessageQueryDto>

    @GET("api/v5/messages/{messageId}")
    fun getMessage(@Path("messageId") messageId: String): Single<MessageQueryDto>

    /**
     * The delete answers with a message query payload like the other calls, so its result can be
     * stored the same way.
     */
    @DELETE("api/v5/messages/{messageId}")
    fun deleteMessage(@Path("messageId") messageId: String): Single<MessageQueryDto>

    @PUT("api/v5/messages/{messageId}")
    fun updateMessage(
        @Path("messageId") messageId: String,
        @Body request: MessageUpdateDataRequest
    ): Single<MessageQueryDto>
}
