/*
 * Retrofit description of the community-category endpoints. Both calls return the same list DTO,
 * including the lookup by id.
 */
package com.elvivik.socialcloud.sdk.social.data.category

import com.syvavia.ekosdk.internal.api.dto.EkoCommunityCategoryListDto

import io.reactivex.rxjava3.core.Single

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CategoryApi {

    /**
     * Retrofit leaves null arguments out of the query string. encoded = true sends the bracketed
     * option names and their values as given, without percent-encoding them.
     */
    @GET("api/v3/community-categories")
    fun queryCategories(
        @Query("sortBy") sortBy: String? = null,
        @Query("isDeleted") isDeleted: Boolean? = null,
        @Query("options[limit]", encoded = true) limit: Int? = null,
        @Query("options[token]", encoded = true) token: String? = null
    ): Single<EkoCommunityCategoryListDto>

    @GET("api/v3/community-categories/{categoryId}")
    fun getCategory(
        @Path("categoryId") categoryId: String
    ): Single<EkoCommunityCategoryListDto>
}
