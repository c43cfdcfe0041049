package com.elvivik.socialcloud.sdk.social.data.storytarget

import com.elvivik.socialcloud.sdk.dto.social.story.StoryQueryDto
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The story-target endpoints StoryTargetRemoteDataStore calls (paths relative to the SDK's HTTP
 * endpoint); both reply with the story query payload (targets in storyTargets, page tokens in
 * paging).
 */
interface StoryTargetApi {

    /** [targets] holds the indexed targets[i][targetType] / targets[i][targetId] parameters. */
    @GET("api/v4/stories/story-targets")
    fun queryStoryTargets(@QueryMap targets: Map<String, String>): Single<StoryQueryDto>

    @GET("api/v4/me/global-story-targets")
    fun queryGlobalFeed(
        @Query("seenState") seenState: String,
        @Query("options[limit]", encoded = true) limit: Int?,
        @Query("options[token]", encoded = true) token: String?
    ): Single<StoryQueryDto>
}
