/*
 * Remote side of pinned posts. It fetches a community's pins through the HTTP client's PinApi
 * service, which it obtains asynchronously.
 */
package com.elvivik.socialcloud.sdk.core.data.pin

import com.syvavia.ekosdk.internal.api.AmityHttpClient
import com.syvavia.ekosdk.internal.api.dto.PinnedPostQueryDto
import io.reactivex.rxjava3.core.Single

internal class PinRemoteDataStore {

    fun queryPinPost(communityId: String, placement: String? = null): Single<PinnedPostQueryDto> {
        return AmityHttpClient.get(PinApi::class)
            .flatMap { service ->
                if (placement == null) {
                    service.queryPinPost(communityId)
                } else {
                    service.queryPinPostWithPlacement(communityId, placement)
                }
            }
    }
}
