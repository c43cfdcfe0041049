/*
 * Declares the Retrofit endpoints for changing and listing the users of one community, each call
 * naming the community in its communityId path segment. Six calls change state by sending a
 * request object as the body: ban, unban, add and remove users, and add and remove roles. One
 * call, queryCommunityUsers, lists members through query parameters only. Every call returns a
 * Single of CommunityListQueryDto, which with Retrofit's RxJava adapter sends nothing until it is
 * subscribed.
 */
package com.elvivik.socialcloud.sdk.social.data.community.membership

import com.syvavia.ekosdk.internal.api.dto.CommunityListQueryDto
import com.syvavia.ekosdk.internal.api.socket.request.CommunityAddRolesRequest
import com.syvavia.ekosdk.internal.api.socket.request.CommunityAddUsersRequest
import com.syvavia.ekosdk.internal.api.socket.request.CommunityBanUsersRequest
import com.syvavia.ekosdk.internal.api.socket.request.CommunityRemoveRolesRequest
import com.syvavia.ekosdk.internal.api.socket.request.CommunityRemoveUsersRequest
import com.syvavia.ekosdk.internal.api.socket.request.CommunityUnBanUsersRequest
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface CommunityMembershipApi {

    @PUT("api/v3/communities/{communityId}/users/ban")
    fun banCommunityUsers(
        @Path("communityId") communityId: String,
        @Body request: CommunityBanUsersRequest
    ): Single<CommunityListQueryDto>

    @PUT("api/v3/communities/{communityId}/users/unban")
    fun unbanCommunityUsers(
        @Path("communityId") communityId: String,
        @Body request: CommunityUnBanUsersRequest
    ): Single<CommunityListQueryDto>

    @POST("api/v3/communities/{communityId}/users")
    fun addCommunityUsers(
        @Path("communityId") communityId: String,
        @Body request: CommunityAddUsersRequest
    ): Single<CommunityListQueryDto>

    @HTTP(hasBody = true, method = "DELETE", path = "api/v3/communities/{communityId}/users")
    fun deleteCommunityUsers(
        @Path("communityId") communityId: String,
        @Body request: CommunityRemoveUsersRequest
    ): Single<CommunityListQueryDto>

    /**
     * Retrofit drops null query arguments, so calling with only communityId sends no filters at
     * all. A list repeats its key once per element, so roles = ["a", "b"] becomes
     * roles[]=a&roles[]=b. With encoded = true, the options keys and the values for limit and
     * token are treated as already URL-encoded and are not escaped again.
     */
    @GET("api/v3/communities/{communityId}/users")
    fun queryCommunityUsers(
        @Path("communityId") communityId: String,
        @Query(value = "search") keyword: String? = null,
        @Query(value = "roles[]") roles: List<String>? = null,
        @Query(value = "memberships[]") memberships: List<String>? = null,
        @Query(value = "sortBy") sortBy: String? = null,
        @Query(value = "isDeleted") isDeleted: Boolean? = null,
        @Query(value = "options[limit]", encoded = true) limit: Int? = null,
        @Query(value = "options[token]", encoded = true) token: String? = null
    ): Single<CommunityListQueryDto>

    /**
     * The role calls use the v4 path prefix, while the user calls above use v3.
     */
    @POST("api/v4/communities/{communityId}/users/roles")
    fun addCommunityRoles(
        @Path("communityId") communityId: String,
        @Body request: CommunityAddRolesRequest
    ): Single<CommunityListQueryDto>

    @HTTP(
        hasBody = true,
        method = "DELETE",
        path = "api/v4/communities/{communityId}/users/roles"
    )
    fun deleteCommunityRoles(
        @Path("communityId") communityId: String,
        @Body request: CommunityRemoveRolesRequest
    ): Single<CommunityListQueryDto>
}
