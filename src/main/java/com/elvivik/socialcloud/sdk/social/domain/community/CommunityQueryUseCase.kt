/*
 * Exposes the repository's paged community query as a Flowable of PagingData. Every community in
 * each page passes through the community composer before it reaches the caller. The composition
 * work runs on one background thread, which the companion object creates and every instance of the
 * class shares.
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

class CommunityQueryUseCase {

    /**
     *  Queries the list of communities.
     *  categoryId -> used to filter by category
     */

    fun execute(
        keyword: String,
        categoryId: String,
        filter: AmityCommunityFilter,
        sortBy: AmityCommunitySortOption,
        isDeleted: Boolean?
    ): Flowable<PagingData<AmityCommunity>> {
        // A new repository is created for each call. All filter arguments are passed through
        // unchanged, and isDeleted may be null.
        return CommunityRepository().getCommunityPagingData(
            keyword,
            categoryId,
            filter,
            sortBy,
            isDeleted
        ).map { pagingData ->
            pagingData.map(composerExecutor) { community ->
                CommunityComposerUseCase().execute(community)
            }
        }
    }

    private companion object {
        /**
         * With a single thread, compositions from all queries run one after another and never in
         * parallel.
         */
        val composerExecutor = Executors.newSingleThreadExecutor()
    }

}
