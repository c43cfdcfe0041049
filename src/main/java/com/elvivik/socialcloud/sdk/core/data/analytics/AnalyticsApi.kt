/*
 * Retrofit declarations for the analytics endpoints: one POST that uploads a batch of events and
 * two paged GETs listing the users who viewed a post or a story. All return RxJava Singles, so a
 * request is made only when subscribed.
 */
package com.elvivik.socialcloud.sdk.core.data.analytics

import com.syvavia.ekosdk.internal.api.dto.EkoUserListDto
import com.syvavia.ekosdk.internal.api.socket.request.SendAnalyticsEventsRequest
import com.google.gson.JsonObject

import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface AnalyticsApi {

    /**
     * The Custom-Timeout header is attached to this request only, and the reply body is taken as
     * untyped JSON.
     */
    @POST("api/v1/analytics/activities")
    @Headers("Custom-Timeout: 30")
    fun sendAnalytics(@Body request: SendAnalyticsEventsRequest): Single<JsonObject>

    /**
     * Retrofit leaves a null limit or token out of the query string.
     */
    @GET("api/v1/analytics/views/posts/{postId}/users")
    fun queryPostReachUsers(
        @Path("postId") postId: String? = null,
        @Query("limit") limit: Int? = null,
        @Query("token") token: String? = null
    ): Single<EkoUserListDto>

    @GET("api/v1/analytics/views/stories/{storyId}/users")
    fun queryStorySeenUsers(
        @Path("storyId") storyId: String? = null,
        @Query("limit") limit: Int? = null,
        @Query("token") token: String? = null
    ): Single<EkoUserListDto>
}
