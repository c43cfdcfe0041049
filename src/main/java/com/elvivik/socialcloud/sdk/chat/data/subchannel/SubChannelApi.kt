/*
 * Retrofit interface for the sub-channel HTTP calls under the message-feeds path: create, update,
 * fetch one, list the sub-channels of a channel, and delete. Each call returns a Single that emits
 * the decoded response body or an error. Create, update, get and delete decode a
 * SubChannelListDto, while the channel listing decodes a SubChannelQueryDto.
 */
package com.elvivik.socialcloud.sdk.chat.data.subchannel

import com.syvavia.ekosdk.internal.api.dto.SubChannelListDto
import com.syvavia.ekosdk.internal.api.dto.SubChannelQueryDto
import com.syvavia.ekosdk.internal.api.socket.request.SubChannelCreateRequest
import com.syvavia.ekosdk.internal.api.socket.request.SubChannelUpdateRequest
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface SubChannelApi {

    @POST("api/v5/message-feeds")
    fun createSubChannel(@Body request: SubChannelCreateRequest): Single<SubChannelListDto>

    @PUT("api/v5/message-feeds/{subChannelId}")
    fun updateSubChannel(
        @Path("subChannelId") subChannelId: String,
        @Body request: SubChannelUpdateRequest
    ): Single<SubChannelListDto>

    @GET("api/v5/message-feeds/{subChannelId}")
    fun getSubChannel(@Path("subChannelId") subChannelId: String): Single<SubChannelListDto>

    /**
     * Retrofit leaves out any query parameter whose value is null, so by default only
     * isDeleted=false is sent. limit and token page through the results. With encoded=true, the
     * bracketed names and the token value go into the URL as given, without further
     * percent-encoding.
     */
    @GET("api/v5/message-feeds/channel/{channelId}")
    fun querySubChannels(
        @Path("channelId") channelId: String,
        @Query("isDeleted") isDeleted: Boolean? = false,
        @Query("excludeDefaultMessageFeed") excludeDefaultMessageFeed: Boolean? = null,
        @Query(value = "options[limit]", encoded = true) limit: Int? = null,
        @Query(value = "options[token]", encoded = true) token: String? = null,
    ): Single<SubChannelQueryDto>

    /**
     * permanent defaults to false for Kotlin callers, so a plain call sends permanent=false.
     */
    @DELETE("api/v5/message-feeds/{subChannelId}")
    fun deleteSubChannel(
        @Path("subChannelId") subChannelId: String,
        @Query("permanent") permanent: Boolean? = false
    ): Single<SubChannelListDto>
}
