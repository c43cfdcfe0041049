/*
 * Exposes the repository's paged community search as a Flowable of PagingData, with each community
 * in every page composed before the caller sees it. It follows the same path as the query use case
 * but calls the search method and uses its own executor.
 */
package com.elvivik.socialcloud.sdk.social.domain.community

import androidx.paging.PagingData
import androidx.paging.map

import com.elvivik.socialcloud.sdk.api.social.community.query.AmityCommunitySortOption
import com.elvivik.socialcloud.sdk.model.social.community.AmityCommunity
import com.elvivik.socialcloud.sdk.model.social.community.AmityCommunityFilter
import com.elvivik.socialcloud.sdk.social.data.community.CommunityRepository

import io.reactivex.rxjava3.core.Flowable

import java.util.concurrent.Executors

class CommunitySearchUseCase {

    private companion object {
        /**
         * This executor is private to the class, so search composition runs on a different single
         * thread from query composition. Tasks on that thread run one after another.
         */
        private val composeExecutor = Executors.newSingleThreadExecutor()
    }

    /**
     *  Searches for a Community by name
     *  categoryId -> used to filter by category
     */

    fun execute(
        keyword: String,
        categoryId: String,
        filter: AmityCommunityFilter,
        sortBy: AmityCommunitySortOption,
        isDeleted: Boolean?
    ): Flowable<PagingData<AmityCommunity>> {
        // A new repository is made for each call, and the arguments are forwarded in the order
        // they arrive.
        return CommunityRepository().searchCommunityPagingData(
            keyword,
            categoryId,
            filter,
            sortBy,
            isDeleted
        ).map { pagingData ->
            pagingData.map(composeExecutor) { community ->
                CommunityComposerUseCase().execute(community)
            }
        }
    }
}
