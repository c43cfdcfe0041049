package com.elvivik.socialcloud.sdk.chat.data.message.flag

import com.syvavia.ekosdk.internal.api.dto.MessageQueryDto
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Single
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Flagging a message: flag and unflag answer with the message payload (stored by
 * MessageQueryPersister), isflagbyme with {"isFlagByMe": Boolean}.
 */
internal interface MessageFlagApi {

    @POST("api/v5/messages/{messageId}/flags")
    fun flagMessage(@Path("messageId") messageId: String): Single<MessageQueryDto>

    @DELETE("api/v5/messages/{messageId}/flags")
    fun unflagMessage(@Path("messageId") messageId: String): Single<MessageQueryDto>

    @GET("api/v5/messages/{messageId}/flags")
    fun isFlaggedByMe(@Path("messageId") messageId: String): Single<JsonObject>
}
