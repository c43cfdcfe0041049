/*
 * Builds query parameters and calls the story target HTTP API, returning the response DTO as a
 * Single. Each call first obtains the API client from AmityHttpClient and then flatMaps into the
 * request. Targets are sent as indexed form keys, and the global feed takes a seen state plus
 * optional paging values.
 */
package com.elvivik.socialcloud.sdk.social.data.storytarget

import com.elvivik.socialcloud.sdk.dto.social.story.StoryQueryDto
import com.elvivik.socialcloud.sdk.model.social.story.AmityStory
import com.syvavia.ekosdk.internal.api.AmityHttpClient
import io.reactivex.rxjava3.core.Single

class StoryTargetRemoteDataStore {

    fun getStoryTargets(targets: List<Pair<AmityStory.TargetType, String>>): Single<StoryQueryDto> {
        // The parameter map is built inside fromCallable, so the work runs on subscription.
        return Single.fromCallable {
            val params: LinkedHashMap<String, String> = LinkedHashMap()

            // indexOf returns the first match, so keys look like targets[1][targetId]. Duplicate
            // pairs share one index and overwrite the same keys: [(COMMUNITY,a),(COMMUNITY,a)]
            // yields only targets[0] entries.
            targets.forEach { target ->
                params["targets[${targets.indexOf(target)}][targetType]"] = target.first.apiKey
                params["targets[${targets.indexOf(target)}][targetId]"] = target.second
            }

            params
        }.flatMap { params: Map<String, String> ->
            AmityHttpClient.get(StoryTargetApi::class)
                .flatMap { it.queryStoryTargets(params) }
        }
    }

    /**
     * Takes the target type as a raw string and always sends it at index 0.
     */
    fun getStoryTarget(targetType: String, targetId: String): Single<StoryQueryDto> {
        return Single.fromCallable {
            mapOf(
                "targets[0][targetType]" to targetType,
                "targets[0][targetId]" to targetId
            )
        }.flatMap { params: Map<String, String> ->
            AmityHttpClient.get(StoryTargetApi::class)
                .flatMap { it.queryStoryTargets(params) }
        }
    }

    /**
     * limit and token default to null and are passed to the API unchanged.
     */
    fun getGlobalFeed(
        seenState: String,
        limit: Int? = null,
        token: String? = null
    ): Single<StoryQueryDto> {
        return AmityHttpClient.get(StoryTargetApi::class)
            .flatMap { it.queryGlobalFeed(seenState, limit, token) }
    }
}
