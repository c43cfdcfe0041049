package com.elvivik.socialcloud.sdk.api.social.community.query

import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.model.social.community.AmityCommunity
import com.elvivik.socialcloud.sdk.model.social.community.AmityCommunityFilter
import com.elvivik.socialcloud.sdk.social.domain.community.CommunityQueryUseCase
import io.reactivex.rxjava3.core.Flowable

/**
 *
 * Community query to find communities using queries
 */
class AmityCommunityQuery private constructor(
    private val keyword: String,
    private val categoryId: String,
    private val filter: AmityCommunityFilter,
    private val sortBy: AmityCommunitySortOption,
    private val isDeleted: Boolean?,

    ) {

    /**
     *
     * To query a list of community observable data.
     */
    fun query(): Flowable<PagingData<AmityCommunity>> {
        val useCase = CommunityQueryUseCase()
        return useCase.execute(keyword, categoryId, filter, sortBy, isDeleted)
    }

    class Builder() {

        /**
         * Defaults are filter ALL, sort DISPLAY_NAME and isDeleted null. With no setters called,
         * deleted communities are included.
         */
        private var keyword: String? = null
        private var categoryId: String? = null
        private var filter: AmityCommunityFilter = AmityCommunityFilter.ALL
        private var sortBy: AmityCommunitySortOption = AmityCommunitySortOption.DISPLAY_NAME
        private var isDeleted: Boolean? = null

        /**
         * To set community keyword
         *
         * @param keyword search by keyword
         * @return Builder
         */
        @Deprecated("")
        fun withKeyword(keyword: String) = apply {
            // This setter is deprecated, but its keyword is still forwarded to the query.
            this.keyword = keyword
        }

        /**
         * To set community categoryId
         *
         * @param categoryId search by categoryId
         * @return Builder
         */
        fun categoryId(categoryId: String) = apply {
            this.categoryId = categoryId
        }

        /**
         * Filter community by membership
         * @param filter filter by membership level
         * @return Builder
         */
        fun filter(filter: AmityCommunityFilter) = apply {
            this.filter = filter
        }

        /**
         * To set community sortedBy
         *
         * @param sortBy sort by
         * @return Builder
         */
        fun sortBy(sortBy: AmityCommunitySortOption) = apply {
            this.sortBy = sortBy
        }

        /**
         * To set community isDeleted
         *
         * @param includeDeleted include deleted
         * @return Builder
         */
        fun includeDeleted(includeDeleted: Boolean) = apply {
            // This is three-state. null applies no deletion filter, so deleted communities are
            // included; false excludes them. This builder never produces true.
            this.isDeleted = if (includeDeleted) null else false
        }

        /**
         * To build query
         *
         * @return AmityCommunityQuery
         */
        fun build(): AmityCommunityQuery {
            // An unset keyword or categoryId becomes an empty string, so the query always receives
            // non-null values.
            return AmityCommunityQuery(
                keyword ?: "",
                categoryId ?: "",
                filter,
                sortBy,
                isDeleted
            )
        }
    }

}
