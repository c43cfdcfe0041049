package com.elvivik.socialcloud.sdk.chat.data.marker.readuser

import com.syvavia.ekosdk.internal.api.dto.MessageDeliveredUsersQueryDto
import com.syvavia.ekosdk.internal.api.dto.MessageReadUsersQueryDto
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The users who read / received a message, a page at a time: the answer names them by public id
 * (their user objects are fetched separately) with the message's markers.
 */
internal interface MessageReadUsersApi {

    @GET("api/v1/markers/messages/{messageId}/read-users")
    fun getReadUsers(
        @Path("messageId") messageId: String,
        @Query("memberships[]") memberships: List<String>?,
        @Query("options[limit]", encoded = true) limit: Int?,
        @Query("options[token]", encoded = true) token: String?
    ): Single<MessageReadUsersQueryDto>

    @GET("api/v1/markers/messages/{messageId}/delivered-users")
    fun getDeliveredUsers(
        @Path("messageId") messageId: String,
        @Query("memberships[]") memberships: List<String>?,
        @Query("options[limit]", encoded = true) limit: Int?,
        @Query("options[token]", encoded = true) token: String?
    ): Single<MessageDeliveredUsersQueryDto>
}
