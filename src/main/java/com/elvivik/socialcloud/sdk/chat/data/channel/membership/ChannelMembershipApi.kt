/*
 * Declares the Retrofit endpoints that act on one channel's members, with each call filling the
 * channelId path segment. Membership changes, role changes, bans and the member query answer with
 * a ChannelMembershipQueryDto, the type ChannelMembershipQueryPersister stores. The two mute calls
 * yield only a Completable.
 */
package com.elvivik.socialcloud.sdk.chat.data.channel.membership

import com.syvavia.ekosdk.internal.api.dto.ChannelMembershipQueryDto
import com.syvavia.ekosdk.internal.api.socket.request.ChannelAddRoleRequest
import com.syvavia.ekosdk.internal.api.socket.request.ChannelAddUsersRequest
import com.syvavia.ekosdk.internal.api.socket.request.ChannelBanUserRequest
import com.syvavia.ekosdk.internal.api.socket.request.ChannelRemoveRoleRequest
import com.syvavia.ekosdk.internal.api.socket.request.ChannelRemoveUsersRequest
import com.syvavia.ekosdk.internal.api.socket.request.ChannelSetMutedRequest
import com.syvavia.ekosdk.internal.api.socket.request.ChannelSetMutedUsersRequest
import com.syvavia.ekosdk.internal.api.socket.request.ChannelUnbanUserRequest
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The channel-member endpoints ChannelMembershipRemoteDataStore calls (paths relative to the SDK's
 * HTTP endpoint). Removals carry their request as a body, so they use @HTTP with hasBody.
 */
internal interface ChannelMembershipApi {

    /**
     * The POST and GET on this users path are told apart only by the HTTP method.
     */
    @POST("api/v3/channels/{channelId}/users")
    fun addChannelUsers(
        @Path("channelId") channelId: String,
        @Body request: ChannelAddUsersRequest
    ): Single<ChannelMembershipQueryDto>

    /**
     * Same path as addChannelUsers, but with DELETE, and the users to remove go in the body.
     */
    @HTTP(method = "DELETE", path = "api/v3/channels/{channelId}/users", hasBody = true)
    fun deleteChannelUsers(
        @Path("channelId") channelId: String,
        @Body request: ChannelRemoveUsersRequest
    ): Single<ChannelMembershipQueryDto>

    /**
     * PUT on the roles path assigns roles, and DELETE on that same path, with a body, removes
     * them.
     */
    @PUT("api/v3/channels/{channelId}/users/roles")
    fun assignChannelRole(
        @Path("channelId") channelId: String,
        @Body request: ChannelAddRoleRequest
    ): Single<ChannelMembershipQueryDto>

    @HTTP(method = "DELETE", path = "api/v3/channels/{channelId}/users/roles", hasBody = true)
    fun unassignChannelRole(
        @Path("channelId") channelId: String,
        @Body request: ChannelRemoveRoleRequest
    ): Single<ChannelMembershipQueryDto>

    /**
     * Retrofit leaves out any query parameter whose value is null, so every filter here is
     * optional, and the roles[] and memberships[] lists repeat their key once per element. Because
     * limit and token are marked encoded, their bracketed names and values are sent without
     * further URL encoding.
     */
    @GET("api/v3/channels/{channelId}/users")
    fun queryChannelUsers(
        @Path("channelId") channelId: String,
        @Query("search") keyword: String?,
        @Query("roles[]") roles: List<String>?,
        @Query("memberships[]") memberships: List<String>?,
        @Query("sortBy") sortBy: String?,
        @Query("isDeleted") isDeleted: Boolean?,
        @Query("options[limit]", encoded = true) limit: Int?,
        @Query("options[token]", encoded = true) token: String?
    ): Single<ChannelMembershipQueryDto>

    /**
     * As a Completable, the call reports only success or error and reads no response body.
     */
    @PUT("api/v3/channels/{channelId}/mute")
    fun muteChannel(
        @Path("channelId") channelId: String,
        @Body request: ChannelSetMutedRequest
    ): Completable

    @PUT("api/v3/channels/{channelId}/users/mute")
    fun muteChannelUser(
        @Path("channelId") channelId: String,
        @Body request: ChannelSetMutedUsersRequest
    ): Completable

    /**
     * Ban and unban are both PUTs and differ only in the last path segment.
     */
    @PUT("api/v3/channels/{channelId}/users/ban")
    fun banChannelUsers(
        @Path("channelId") channelId: String,
        @Body request: ChannelBanUserRequest
    ): Single<ChannelMembershipQueryDto>

    @PUT("api/v3/channels/{channelId}/users/unban")
    fun unbanChannelUsers(
        @Path("channelId") channelId: String,
        @Body request: ChannelUnbanUserRequest
    ): Single<ChannelMembershipQueryDto>
}
