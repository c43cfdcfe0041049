/*
 * Retrofit declarations for the two marker lookups, each a GET that returns an RxJava 3 Single of
 * its DTO.
 */
package com.elvivik.socialcloud.sdk.chat.data.marker.subchannel

import com.syvavia.ekosdk.internal.api.dto.SubChannelMarkerQueryDto
import com.syvavia.ekosdk.internal.api.dto.UserSubChannelMarkerQueryDto

import io.reactivex.rxjava3.core.Single

import retrofit2.http.GET
import retrofit2.http.Query

internal interface SubChannelMarkerApi {

    /**
     * The ids go out as repeated messageFeedIds[] parameters, and a null list leaves the parameter
     * out.
     */
    @GET("api/v1/markers/message-feeds")
    fun querySubChannelMarkers(
            @Query("messageFeedIds[]") subChannelIds: List<String>? = null
    ): Single<SubChannelMarkerQueryDto>

    /**
     * The leading slash makes Retrofit resolve this path from the host root.
     */
    @GET("/api/v1/markers/user-message-feed")
    fun queryUserSubChannelMarkers(@Query("channelIds[]") channelIds: List<String>? = null): Single<UserSubChannelMarkerQueryDto>
}
