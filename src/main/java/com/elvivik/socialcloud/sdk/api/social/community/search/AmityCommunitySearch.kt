/*
 * Searches communities by keyword. The builder takes the keyword when it is created, plus an
 * optional category, membership filter, sort order and deleted flag. query() passes all five
 * values to CommunitySearchUseCase for paged results.
 */
package com.elvivik.socialcloud.sdk.api.social.community.search

import androidx.paging.PagingData

import com.elvivik.socialcloud.sdk.api.social.community.query.AmityCommunitySortOption
import com.elvivik.socialcloud.sdk.model.social.community.AmityCommunity
import com.elvivik.socialcloud.sdk.model.social.community.AmityCommunityFilter
import com.elvivik.socialcloud.sdk.social.domain.community.CommunitySearchUseCase

import io.reactivex.rxjava3.core.Flowable

/** A search of communities by keyword, built as AmityCommunityQuery is, paged from the server into the cache. */
class AmityCommunitySearch private constructor(
    private val keyword: String,
    private val categoryId: String,
    private val filter: AmityCommunityFilter,
    private val sortBy: AmityCommunitySortOption,
    private val isDeleted: Boolean?
) {

    fun query(): Flowable<PagingData<AmityCommunity>> =
        CommunitySearchUseCase().execute(keyword, categoryId, filter, sortBy, isDeleted)

    class Builder(private val keyword: String) {
        // Nullable only inside the builder. build() turns an unset category into an empty string,
        // so the use case always receives a String.
        private var categoryId: String? = null
        private var filter: AmityCommunityFilter = AmityCommunityFilter.ALL
        private var sortBy: AmityCommunitySortOption = AmityCommunitySortOption.DISPLAY_NAME
        // Either null (the default, or after includeDeleted(true)) or false (after
        // includeDeleted(false)); true is never stored.
        private var isDeleted: Boolean? = null

        fun categoryId(categoryId: String) = apply { this.categoryId = categoryId }

        fun filter(filter: AmityCommunityFilter) = apply { this.filter = filter }

        fun sortBy(sortBy: AmityCommunitySortOption) = apply { this.sortBy = sortBy }

        fun includeDeleted(includeDeleted: Boolean) = apply { this.isDeleted = if (includeDeleted) null else false }

        // For example, Builder("cats").build() yields keyword "cats", category "", filter ALL,
        // sort DISPLAY_NAME and deleted null.
        fun build(): AmityCommunitySearch = AmityCommunitySearch(keyword, categoryId ?: "", filter, sortBy, isDeleted)
    }
}
