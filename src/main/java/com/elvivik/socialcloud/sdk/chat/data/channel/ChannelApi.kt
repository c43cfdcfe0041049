/*
 * Declares the Retrofit endpoints for channels, from creation and lookup to joining, leaving,
 * filtered paging and updating. Every method returns a Single of the same ChannelQueryDto payload,
 * so callers handle the reply of any endpoint in one shape.
 */
package com.elvivik.socialcloud.sdk.chat.data.channel

import com.syvavia.ekosdk.internal.api.dto.ChannelQueryDto
import com.syvavia.ekosdk.internal.api.socket.request.ChannelUpdateRequest
import com.syvavia.ekosdk.internal.api.socket.request.CreateChannelRequest
import com.syvavia.ekosdk.internal.api.socket.request.CreateConversationWithUserIdsRequest
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The channel endpoints ChannelRemoteDataStore calls (paths relative to the SDK's HTTP endpoint);
 * all reply with the channel query payload.
 */
internal interface ChannelApi {

    @POST("api/v3/channels")
    fun createChannel(@Body request: CreateChannelRequest): Single<ChannelQueryDto>

    @POST("api/v3/channels/conversation")
    fun createConversationChannel(@Body request: CreateConversationWithUserIdsRequest): Single<ChannelQueryDto>

    @GET("api/v3/channels/{channelId}")
    fun getChannel(@Path("channelId") channelId: String): Single<ChannelQueryDto>

    @GET("api/v3/channels/list")
    fun getChannels(@Query("channelIds[]") channelIds: List<String>): Single<ChannelQueryDto>

    @POST("api/v3/channels/{channelId}/join")
    fun joinChannel(@Path("channelId") channelId: String): Single<ChannelQueryDto>

    @DELETE("api/v3/channels/{channelId}/leave")
    fun leaveChannel(@Path("channelId") channelId: String): Single<ChannelQueryDto>

    @GET("api/v3/channels")
    fun queryChannels(
        @Query("tags[]") includingTags: List<String>?,
        @Query("excludeTags[]") excludingTags: List<String>?,
        @Query("types[]") types: List<String>?,
        @Query("filter") filter: String?,
        @Query("sortBy") orderBy: String?,
        @Query("isDeleted") isDeleted: Boolean?,
        @Query("options[limit]", encoded = true) limit: Int?,
        @Query("options[token]", encoded = true) nextPage: String?
    ): Single<ChannelQueryDto>

    @PUT("api/v3/channels/{channelId}")
    fun updateChannel(
        @Path("channelId") channelId: String,
        @Body request: ChannelUpdateRequest
    ): Single<ChannelQueryDto>
}
