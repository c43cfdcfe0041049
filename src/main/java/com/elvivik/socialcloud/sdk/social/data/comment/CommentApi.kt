/*
 * Declares the Retrofit endpoints for creating, updating, reading, querying, flagging, unflagging
 * and deleting comments. Each call returns an RxJava Single that emits the parsed response. Most
 * calls return the combined comment-and-user list DTO. The flag check returns a raw JsonObject
 * instead, and delete returns a deletion DTO on a v4 path.
 */
package com.elvivik.socialcloud.sdk.social.data.comment

import com.syvavia.ekosdk.internal.api.dto.EkoCommentAndUserListDto
import com.syvavia.ekosdk.internal.api.dto.EkoDeletionDto
import com.syvavia.ekosdk.internal.api.socket.request.CommentCreateRequest
import com.syvavia.ekosdk.internal.api.socket.request.CommentUpdateRequest
import com.google.gson.JsonObject

import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

internal interface CommentApi {

    @POST("api/v3/comments")
    fun createComment(@Body request: CommentCreateRequest): Single<EkoCommentAndUserListDto>

    @PUT("api/v3/comments/{commentId}")
    fun updateComment(
        @Path("commentId") commentId: String,
        @Body request: CommentUpdateRequest
    ): Single<EkoCommentAndUserListDto>

    /**
     * Retrofit repeats the commentIds[] parameter once for each list element, so ["a","b"] is sent
     * as commentIds[]=a&commentIds[]=b.
     */
    @GET("api/v3/comments/list")
    fun getCommentByIds(
        @Query("commentIds[]") comments: List<String>
    ): Single<EkoCommentAndUserListDto>

    /**
     * Retrofit leaves out any query parameter whose value is null, so the null defaults mean only
     * the filters a caller passes are sent. The options[...] and dataTypes[...] parameters are
     * marked encoded, so Retrofit does not percent-encode their names or values.
     */
    @GET("api/v3/comments")
    fun queryComments(
        @Query("referenceId") referenceId: String? = null,
        @Query("referenceType") referenceType: String? = null,
        @Query("filterByParentId") filterByParentId: Boolean? = null,
        @Query("parentId") parentId: String? = null,
        @Query("isDeleted") isDeleted: Boolean? = null,
        @Query("sortBy") sortBy: String? = null,
        @Query("options[limit]", encoded = true) limit: Int? = null,
        @Query("options[skip]", encoded = true) skip: Int? = null,
        @Query("options[first]", encoded = true) first: Int? = null,
        @Query("options[last]", encoded = true) last: Int? = null,
        @Query("options[type]", encoded = true) type: String? = null,
        @Query("options[token]", encoded = true) token: String? = null,
        @Query("dataTypes[matchType]", encoded = true) matchType: String? = null,
        @Query("dataTypes[values][]", encoded = true) dataTypes: List<String>? = null
    ): Single<EkoCommentAndUserListDto>

    @POST("api/v3/comments/{commentId}/flag")
    fun flagComment(
        @Path("commentId") commentId: String
    ): Single<EkoCommentAndUserListDto>

    @DELETE("api/v3/comments/{commentId}/unflag")
    fun unflagComment(
        @Path("commentId") commentId: String
    ): Single<EkoCommentAndUserListDto>

    /**
     * The response is left as an untyped JsonObject, so callers must read the flag field
     * themselves.
     */
    @GET("api/v3/comments/{commentId}/isflagbyme")
    fun isFlaggedByMe(
        @Path("commentId") commentId: String
    ): Single<JsonObject>

    /**
     * The permanent flag is not nullable, so every delete request carries it explicitly.
     */
    @DELETE("api/v4/comments/{commentId}")
    fun deleteComment(
        @Path("commentId") commentId: String,
        @Query("permanent") permanent: Boolean
    ): Single<EkoDeletionDto>
}
