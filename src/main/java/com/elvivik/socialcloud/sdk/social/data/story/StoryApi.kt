/*
 * Declares the Retrofit calls for stories, each resolving as a single RxJava value. These calls
 * list one target's stories, list several targets' stories at once, and fetch, create or delete
 * one story. Retrofit sends the sort options as already encoded, so their bracketed parameter
 * names go out exactly as written.
 */
package com.elvivik.socialcloud.sdk.social.data.story

import com.elvivik.socialcloud.sdk.dto.social.story.CreateStoryRequest
import com.elvivik.socialcloud.sdk.dto.social.story.StoryQueryDto
import com.syvavia.ekosdk.internal.api.dto.EkoDeletionDto
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The story endpoints StoryRemoteDataStore calls (paths relative to the SDK's HTTP endpoint). All
 * but delete reply with the story query payload, which StoryQueryPersister stores.
 */
interface StoryApi {

    /**
     * Lists one target's stories. sortBy and orderBy are sent exactly as the caller passes them,
     * with no encoding added by Retrofit.
     */
    @GET("api/v4/stories")
    fun queryStories(
        @Query("targetType") targetType: String,
        @Query("targetId") targetId: String,
        @Query("options[sortBy]", encoded = true) sortBy: String,
        @Query("options[orderBy]", encoded = true) orderBy: String
    ): Single<StoryQueryDto>

    /** [targets] holds the indexed targets[i][targetType] / targets[i][targetId] parameters. */
    @GET("api/v4/stories-by-targets")
    fun queryStoriesByTargets(
        @QueryMap targets: Map<String, String>,
        @Query("options[sortBy]", encoded = true) sortBy: String,
        @Query("options[orderBy]", encoded = true) orderBy: String
    ): Single<StoryQueryDto>

    /**
     * Fetches one story by its server id, with the id placed in the path.
     */
    @GET("api/v4/stories/{storyId}")
    fun getStory(@Path("storyId") storyId: String): Single<StoryQueryDto>

    /**
     * The story to create travels as the request body, not as query parameters.
     */
    @POST("api/v4/stories")
    fun createStory(@Body request: CreateStoryRequest): Single<StoryQueryDto>

    /**
     * permanent is sent as a query flag. The reply is a deletion result, not the story payload.
     */
    @DELETE("api/v4/stories/{storyId}")
    fun deleteStory(
        @Path("storyId") storyId: String,
        @Query("permanent") permanent: Boolean
    ): Single<EkoDeletionDto>
}
