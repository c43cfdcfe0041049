/*
 * Retrofit methods for posts across the v3, v4 and v5 API paths. Retrofit leaves out a query
 * parameter whose value is null, so a defaulted filter is sent only when it is given. A list is
 * expanded into one name=value pair per item. The options[limit] and options[token] parameters are
 * marked encoded, so Retrofit sends the bracketed names and the token value without escaping them
 * again.
 */
package com.elvivik.socialcloud.sdk.social.data.post

import com.syvavia.ekosdk.internal.api.dto.EkoDeletionDto
import com.syvavia.ekosdk.internal.api.dto.EkoPostQueryDto
import com.syvavia.ekosdk.internal.api.socket.request.CreatePostV4Request
import com.syvavia.ekosdk.internal.api.socket.request.PostUpdateRequest
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The post endpoints PostRemoteDataStore calls (paths relative to the SDK's HTTP endpoint). All
 * but delete and isflagbyme reply with the post query payload, so PostQueryPersister stores them
 * alike.
 */
internal interface PostApi {

    @GET("api/v3/posts/{postId}")
    fun getPost(@Path("postId") postId: String): Single<EkoPostQueryDto>

    @POST("api/v4/posts")
    fun createPost(@Body request: CreatePostV4Request): Single<EkoPostQueryDto>

    /**
     * Only targetType and targetId are required. feedTypes and dataTypes become repeated
     * feedType[] and dataTypes[] pairs.
     */
    @GET("api/v4/posts")
    fun queryPosts(
        @Query("targetType") targetType: String,
        @Query("targetId") targetId: String,
        @Query("sortBy") sortBy: String? = null,
        @Query("isDeleted") isDeleted: Boolean? = null,
        @Query("feedType[]") feedTypes: List<String>? = null,
        @Query("dataTypes[]") dataTypes: List<String>? = null,
        @Query("matchingOnlyParentPost") matchingOnlyParentPost: Boolean? = null,
        @Query("options[limit]", encoded = true) limit: Int? = null,
        @Query("options[token]", encoded = true) token: String? = null
    ): Single<EkoPostQueryDto>

    @PUT("api/v4/posts/{postId}")
    fun updatePost(
        @Path("postId") postId: String,
        @Body request: PostUpdateRequest
    ): Single<EkoPostQueryDto>

    @POST("api/v3/posts/{postId}/approve")
    fun approvePost(@Path("postId") postId: String): Single<EkoPostQueryDto>

    @POST("api/v3/posts/{postId}/decline")
    fun declinePost(@Path("postId") postId: String): Single<EkoPostQueryDto>

    /**
     * permanent is sent on every call, true or false, because it has no default.
     */
    @DELETE("api/v4/posts/{postId}")
    fun deletePost(
        @Path("postId") postId: String,
        @Query("permanent") permanent: Boolean
    ): Single<EkoDeletionDto>

    /**
     * Each id becomes its own postIds[] pair, and an empty list sends no pairs.
     */
    @GET("api/v3/posts/list")
    fun getPostByIds(@Query("postIds[]") postIds: List<String>): Single<EkoPostQueryDto>

    /**
     * The v4 and v5 global feeds take the same paging options and return the same payload type;
     * the caller chooses which one to use.
     */
    @GET("api/v4/me/global-feeds")
    fun globalFeedV4(
        @Query("options[limit]", encoded = true) limit: Int? = null,
        @Query("options[token]", encoded = true) token: String? = null
    ): Single<EkoPostQueryDto>

    @GET("api/v5/me/global-feeds")
    fun globalFeedV5(
        @Query("options[limit]", encoded = true) limit: Int? = null,
        @Query("options[token]", encoded = true) token: String? = null
    ): Single<EkoPostQueryDto>

    @POST("api/v3/posts/{postId}/flag")
    fun flagPost(@Path("postId") postId: String): Single<EkoPostQueryDto>

    /**
     * Unflagging is a DELETE on its own unflag path, not on the flag path.
     */
    @DELETE("api/v3/posts/{postId}/unflag")
    fun unflagPost(@Path("postId") postId: String): Single<EkoPostQueryDto>

    @GET("api/v3/posts/{postId}/isflagbyme")
    fun isFlaggedByMe(@Path("postId") postId: String): Single<JsonObject>

    /**
     * query is required and sent as it is. The target and type filters are optional and left out
     * when null.
     */
    @GET("api/v3/search/posts")
    fun searchPosts(
        @Query("query") query: String,
        @Query("targetType") targetType: String? = null,
        @Query("targetId") targetId: String? = null,
        @Query("dataTypes[]") dataTypes: List<String>? = null,
        @Query("matchingOnlyParentPost") matchingOnlyParentPost: Boolean? = null,
        @Query("options[limit]", encoded = true) limit: Int? = null,
        @Query("options[token]", encoded = true) token: String? = null
    ): Single<EkoPostQueryDto>
}
