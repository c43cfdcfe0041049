/*
 * Sends analytics calls to the server through the AnalyticsApi obtained from AmityHttpClient. Each
 * method first waits for the client Single, then flatMaps into the Retrofit call, so failing to
 * get the client and a failed request both arrive as an error on the same Single.
 */
package com.elvivik.socialcloud.sdk.core.data.analytics

import com.elvivik.socialcloud.sdk.model.core.analytics.AmityViewedType
import com.syvavia.ekosdk.internal.api.AmityHttpClient
import com.syvavia.ekosdk.internal.api.dto.EkoUserListDto
import com.syvavia.ekosdk.internal.api.socket.request.SendAnalyticsEventsRequest
import com.google.gson.JsonObject

import io.reactivex.rxjava3.core.Single

internal class AnalyticsRemoteDataStore {

    fun sendAnalyticsEvents(request: SendAnalyticsEventsRequest): Single<JsonObject> {
        return AmityHttpClient.get(AnalyticsApi::class)
            .flatMap { it.sendAnalytics(request) }
    }

    fun getReachUsers(
        viewableItemType: AmityViewedType,
        viewableItemId: String,
        limit: Int?,
        token: String?
    ): Single<EkoUserListDto> = AmityHttpClient.get(AnalyticsApi::class)
        .flatMap {
            // Only POST selects the post reach endpoint; every other viewed type goes to the story
            // seen-users endpoint.
            if (viewableItemType == AmityViewedType.POST) {
                it.queryPostReachUsers(viewableItemId, limit, token)
            } else {
                it.queryStorySeenUsers(viewableItemId, limit, token)
            }
        }
}
