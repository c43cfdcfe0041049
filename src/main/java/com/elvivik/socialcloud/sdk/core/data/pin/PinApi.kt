package com.elvivik.socialcloud.sdk.core.data.pin

import com.syvavia.ekosdk.internal.api.dto.PinnedPostQueryDto
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path

/** The pinned posts of a community: all of them, or those of one placement. */
internal interface PinApi {

    @GET("api/v1/pinned-posts/communities/{communityId}")
    fun queryPinPost(
        @Path("communityId") communityId: String
    ): Single<PinnedPostQueryDto>

    @GET("api/v1/pinned-posts/communities/{communityId}/{placement}")
    fun queryPinPostWithPlacement(
        @Path("communityId") communityId: String,
        @Path("placement") placement: String
    ): Single<PinnedPostQueryDto>
}
