/*
 * Declares the Retrofit endpoints for follow requests, acceptance, declining, unfollowing,
 * blocking, follow info, and paged follower, following and blocked-user lists. Each call returns a
 * Single that emits the parsed DTO. Follow actions and follow info use EkoFollowListDto, while
 * block actions and list queries use EkoFollowQueryDto. Paths under me act on the signed-in user,
 * and paths with a userId act on that user.
 */
package com.elvivik.socialcloud.sdk.core.data.follow

import com.syvavia.ekosdk.internal.api.dto.EkoFollowListDto
import com.syvavia.ekosdk.internal.api.dto.EkoFollowQueryDto
import io.reactivex.rxjava3.core.Single
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface FollowApi {

    @POST("api/v4/me/followers/{userId}")
    fun acceptFollow(@Path("userId") userId: String? = null): Single<EkoFollowListDto>

    /**
     * requestFollow and unfollow share the following path and differ only by POST versus DELETE,
     * as blockUser and unblockUser do for user-blocks.
     */
    @POST("api/v4/me/following/{userId}")
    fun requestFollow(@Path("userId") userId: String? = null): Single<EkoFollowListDto>

    @DELETE("api/v4/me/followers/{userId}")
    fun declineFollow(@Path("userId") userId: String? = null): Single<EkoFollowListDto>

    @DELETE("api/v4/me/following/{userId}")
    fun unfollow(@Path("userId") userId: String? = null): Single<EkoFollowListDto>

    @POST("api/v4/me/user-blocks/{userId}")
    fun blockUser(@Path("userId") userId: String? = null): Single<EkoFollowQueryDto>

    @DELETE("api/v4/me/user-blocks/{userId}")
    fun unblockUser(@Path("userId") userId: String? = null): Single<EkoFollowQueryDto>

    /**
     * This user follow info endpoint is on v5, while every other endpoint here is on v4.
     */
    @GET("api/v5/users/{userId}/followInfo")
    fun getUserFollowInfo(@Path("userId") userId: String? = null): Single<EkoFollowListDto>

    @GET("api/v4/me/followInfo")
    fun getMyFollowInfo(): Single<EkoFollowListDto>

    @GET("api/v4/me/user-blocks")
    fun queryBlockedUsers(@Query("limit") limit: Int? = null,
                          @Query("token") token: String? = null): Single<EkoFollowQueryDto>

    /**
     * status filters the list. With status, limit and token all null, the request has no query
     * string.
     */
    @GET("api/v4/me/followers")
    fun queryMyFollowers(@Query("status") status: String? = null,
                         @Query("limit") limit: Int? = null,
                         @Query("token") token: String? = null): Single<EkoFollowQueryDto>

    @GET("api/v4/users/{userId}/followers")
    fun queryUserFollowers(@Path("userId") userId: String? = null,
                           @Query("status") status: String? = null,
                           @Query("limit") limit: Int? = null,
                           @Query("token") token: String? = null): Single<EkoFollowQueryDto>

    @GET("api/v4/me/following")
    fun queryMyFollowings(@Query("status") status: String? = null,
                          @Query("limit") limit: Int? = null,
                          @Query("token") token: String? = null): Single<EkoFollowQueryDto>

    @GET("api/v4/users/{userId}/following")
    fun queryUserFollowings(@Path("userId") userId: String? = null,
                            @Query("status") status: String? = null,
                            @Query("limit") limit: Int? = null,
                            @Query("token") token: String? = null): Single<EkoFollowQueryDto>
}
