/*
 * Sends story requests to the server: each method gets a StoryApi instance from
 * AmityHttpClient.get as a Single, then flatMaps into one StoryApi call and emits its parsed
 * response. The class holds no state, so calls can be made in any order. Query and create methods
 * build their parameters inside Single.fromCallable, so that work runs only when the returned
 * Single is subscribed, not when the method is called.
 */
package com.elvivik.socialcloud.sdk.social.data.story

import com.elvivik.socialcloud.sdk.api.social.story.AmityStorySortOption
import com.elvivik.socialcloud.sdk.dto.social.story.CreateImageStoryRequest
import com.elvivik.socialcloud.sdk.dto.social.story.CreateVideoStoryRequest
import com.elvivik.socialcloud.sdk.dto.social.story.StoryQueryDto
import com.elvivik.socialcloud.sdk.model.social.story.AmityStory
import com.elvivik.socialcloud.sdk.model.social.story.AmityStoryImageDisplayMode
import com.elvivik.socialcloud.sdk.model.social.story.AmityStoryItem
import com.syvavia.ekosdk.internal.api.AmityHttpClient
import com.syvavia.ekosdk.internal.api.dto.EkoDeletionDto
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Single

class StoryRemoteDataStore {

    /**
     * Results are always sorted on createdAt; orderBy is passed through unchanged as the sort
     * direction.
     */
    fun getStories(
        targetType: AmityStory.TargetType,
        targetId: String,
        orderBy: String
    ): Single<StoryQueryDto> {
        return AmityHttpClient.get(StoryApi::class)
            .flatMap {
                it.queryStories(
                    targetType.apiKey,
                    targetId,
                    "createdAt",
                    orderBy
                )
            }
    }

    /**
     * Queries stories for several targets in one request, converting the sort option into a
     * direction string.
     */
    fun getStoriesByTargets(
        targets: List<Pair<AmityStory.TargetType, String>>,
        orderBy: AmityStorySortOption
    ): Single<StoryQueryDto> {
        return Single.fromCallable {
            // Targets are sent as indexed query parameters
            val map = LinkedHashMap<String, String>()
            // Each pair produces two keys under its list index; for example, two targets give
            // targets[0][targetType], targets[0][targetId], targets[1][targetType] and
            // targets[1][targetId]. The LinkedHashMap keeps that order.
            for (pair in targets) {
                // indexOf returns the first matching position, so a repeated equal pair rewrites
                // the same two keys and is sent once. An empty list sends no target parameters.
                map["targets[${targets.indexOf(pair)}][targetType]"] = pair.first.apiKey
                map["targets[${targets.indexOf(pair)}][targetId]"] = pair.second
            }
            map
        }.flatMap { map ->
            AmityHttpClient.get(StoryApi::class)
                .flatMap {
                    it.queryStoriesByTargets(
                        map,
                        "createdAt",
                        if (orderBy == AmityStorySortOption.FIRST_CREATED) "asc" else "desc"
                    )
                }
        }
    }

    fun getStory(
        storyId: String,
    ): Single<StoryQueryDto> {
        return AmityHttpClient.get(StoryApi::class)
            .flatMap {
                it.getStory(
                    storyId
                )
            }
    }

    fun createImageStory(
        referenceId: String,
        targetType: AmityStory.TargetType,
        targetId: String,
        fileId: String,
        storyItems: List<AmityStoryItem>,
        metadata: JsonObject?,
        imageDisplayMode: AmityStoryImageDisplayMode
    ): Single<StoryQueryDto> {
        // Converts targetType to its apiKey; the image display mode is sent only for image
        // stories.
        return Single.fromCallable {
            CreateImageStoryRequest(
                referenceId = referenceId,
                targetType = targetType.apiKey,
                targetId = targetId,
                fileId = fileId,
                storyItems = storyItems,
                metadata = metadata,
                imageDisplayMode = imageDisplayMode
            )
        }.flatMap { request ->
            AmityHttpClient.get(StoryApi::class)
                .flatMap { it.createStory(request) }
        }
    }

    fun createVideoStory(
        referenceId: String,
        targetType: AmityStory.TargetType,
        targetId: String,
        fileId: String,
        storyItems: List<AmityStoryItem>,
        metadata: JsonObject?
    ): Single<StoryQueryDto> {
        // Builds the same request as an image story but without a display mode, and posts it to
        // the same createStory endpoint.
        return Single.fromCallable {
            CreateVideoStoryRequest(
                referenceId = referenceId,
                targetType = targetType.apiKey,
                targetId = targetId,
                fileId = fileId,
                storyItems = storyItems,
                metadata = metadata
            )
        }.flatMap { request ->
            AmityHttpClient.get(StoryApi::class)
                .flatMap { it.createStory(request) }
        }
    }

    /**
     * The permanent flag is forwarded unchanged to the delete call.
     */
    fun deleteStory(storyId: String, permanent: Boolean): Single<EkoDeletionDto> {
        return AmityHttpClient.get(StoryApi::class)
            .flatMap { it.deleteStory(storyId, permanent) }
    }

}
