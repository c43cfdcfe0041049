/*
 * Declares the Retrofit endpoints for communities, each returning a Single that emits the decoded
 * response body or an error. The listing, recommended and trending calls page with options[limit]
 * and options[token]. Retrofit leaves out null query values, so any argument left at its null
 * default is not sent. The encoded flag makes Retrofit send the bracketed names and their values
 * without percent-encoding them.
 */
package com.elvivik.socialcloud.sdk.social.data.community

import com.syvavia.ekosdk.internal.api.dto.CommunityListQueryDto
import com.syvavia.ekosdk.internal.api.dto.EkoDeletionDto
import com.syvavia.ekosdk.internal.api.socket.request.CommunityCreateRequest
import com.syvavia.ekosdk.internal.api.socket.request.CommunityUpdateRequest
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

internal interface CommunityApi {

    // regular communities endpoints

    @GET("api/v3/communities")
    fun queryCommunities(
            @Query("keyword") keyword: String? = null,
            @Query("categoryId") categoryId: String? = null,
            @Query("filter") filter: String? = null,
            @Query("sortBy") sortBy: String? = null,
            @Query("isDeleted") isDeleted: Boolean? = null,
            @Query("options[limit]", encoded = true) limit: Int? = null,
            @Query("options[token]", encoded = true) token: String? = null
    ): Single<CommunityListQueryDto>

    /**
     * The new community's settings go in the request body, and the reply has the same list shape
     * as a query rather than a single community.
     */
    @POST("api/v3/communities")
    fun createCommunity(@Body request: CommunityCreateRequest): Single<CommunityListQueryDto>

    @GET("api/v3/communities/{communityId}")
    fun getCommunity(@Path("communityId") communityId: String): Single<CommunityListQueryDto>

    @PUT("api/v3/communities/{communityId}")
    fun updateCommunity(@Path("communityId") communityId: String, @Body request: CommunityUpdateRequest): Single<CommunityListQueryDto>

    /**
     * Unlike the other calls, deletion replies with a deletion result instead of the community
     * list shape.
     */
    @DELETE("api/v3/communities/{communityId}")
    fun deleteCommunity(@Path("communityId") communityId: String): Single<EkoDeletionDto>

    // recommended communities endpoints

    @GET("api/v3/communities/recommended")
    fun getRecommendedCommunities(
            @Query("options[limit]", encoded = true) limit: Int? = null,
            @Query("options[token]", encoded = true) token: String? = null
    ): Single<CommunityListQueryDto>

    // top trending communities endpoints

    @GET("api/v3/communities/top-trending")
    fun getTrendingCommunities(
            @Query("options[limit]", encoded = true) limit: Int? = null,
            @Query("options[token]", encoded = true) token: String? = null
    ): Single<CommunityListQueryDto>

    // manage communities endpoints

    @POST("api/v3/communities/{communityId}/join")
    fun joinCommunity(@Path("communityId") communityId: String): Single<CommunityListQueryDto>

    /**
     * Leaving is a DELETE on the leave sub-path, the counterpart of the join POST, and it returns
     * the same list shape.
     */
    @DELETE("api/v3/communities/{communityId}/leave")
    fun leaveCommunity(@Path("communityId") communityId: String): Single<CommunityListQueryDto>
}
