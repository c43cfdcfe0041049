/*
 * Lists community categories. The builder picks a sort option and whether deleted categories
 * count, and query() passes both to QueryCommunityCategoryListPagingDataUseCase, which yields the
 * paged result.
 */
package com.elvivik.socialcloud.sdk.api.social.category.query

import androidx.paging.PagingData

import com.elvivik.socialcloud.sdk.model.social.category.AmityCommunityCategory
import com.elvivik.socialcloud.sdk.social.domain.category.query.QueryCommunityCategoryListPagingDataUseCase

import io.reactivex.rxjava3.core.Flowable

/** The network's community categories in one sort order, paged from the server into the cache. */
class AmityCommunityCategoryQuery private constructor(
    private val sortOption: AmityCommunityCategorySortOption,
    private val isDeleted: Boolean?
) {

    fun query(): Flowable<PagingData<AmityCommunityCategory>> =
        QueryCommunityCategoryListPagingDataUseCase().execute(sortOption, isDeleted)

    class Builder {
        private var sortOption: AmityCommunityCategorySortOption = AmityCommunityCategorySortOption.NAME
        // Holds null by default, and includeDeleted(true) also sets null, while
        // includeDeleted(false) sets false. The builder never stores true, so including deleted
        // categories means leaving this value unset.
        private var isDeleted: Boolean? = null

        fun sortBy(sortOption: AmityCommunityCategorySortOption) = apply { this.sortOption = sortOption }

        fun includeDeleted(includeDeleted: Boolean) = apply { this.isDeleted = if (includeDeleted) null else false }

        fun build(): AmityCommunityCategoryQuery = AmityCommunityCategoryQuery(sortOption, isDeleted)
    }
}
