/*
 * Sends category requests through the shared HTTP client. Each call first gets a CategoryApi as a
 * Single and then chains the request onto it, so a failure to get the client becomes the Single's
 * error.
 */
package com.elvivik.socialcloud.sdk.social.data.category

import com.elvivik.socialcloud.sdk.infra.retrofit.request.QueryOptionsRequestParams
import com.syvavia.ekosdk.internal.api.AmityHttpClient
import com.syvavia.ekosdk.internal.api.dto.EkoCommunityCategoryListDto

import io.reactivex.rxjava3.core.Single

class CategoryRemoteDataStore {

    fun queryCategories(
        sortBy: String? = null,
        isDeleted: Boolean? = null,
        options: QueryOptionsRequestParams
    ): Single<EkoCommunityCategoryListDto> {
        // Only limit and token are read from the options object, so any other field it has is not
        // sent.
        return AmityHttpClient.get(CategoryApi::class)
            .flatMap { api ->
                api.queryCategories(
                    sortBy = sortBy,
                    isDeleted = isDeleted,
                    limit = options.limit,
                    token = options.token
                )
            }
    }

    /**
     * Returns the list DTO, the same shape a query returns, so callers read the category from its
     * results.
     */
    fun getCategory(categoryId: String): Single<EkoCommunityCategoryListDto> {
        return AmityHttpClient.get(CategoryApi::class)
            .flatMap { api ->
                api.getCategory(categoryId = categoryId)
            }
    }
}
