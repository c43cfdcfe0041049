/*
 * Lists every user of the network in a chosen order. build() fixes the sort option, and query()
 * asks the user repository for paged data with no keyword. Each paged item then goes through a new
 * UserComposerUseCase before it reaches the caller.
 */
package com.elvivik.socialcloud.sdk.api.core.user.query

import androidx.paging.PagingData
import androidx.paging.map

import com.elvivik.socialcloud.sdk.api.core.user.search.AmityUserSortOption
import com.elvivik.socialcloud.sdk.core.data.user.UserRepository
import com.elvivik.socialcloud.sdk.core.domain.user.UserComposerUseCase
import com.elvivik.socialcloud.sdk.model.core.user.AmityUser

import io.reactivex.rxjava3.core.Flowable

/** All users of the network in one sort order, paged from the server into the cache. */
class AmityUserQuery private constructor(private val sortBy: AmityUserSortOption) {

    fun query(): Flowable<PagingData<AmityUser>> {
        // A null keyword is what sets this listing apart from AmityUserSearch, which passes its
        // keyword to the same repository call.
        return UserRepository().getUserPagingData(null, sortBy)
            .map { pagingData -> pagingData.map { UserComposerUseCase().execute(it) } }
    }

    class Builder {
        private var sortBy: AmityUserSortOption = AmityUserSortOption.DISPLAY_NAME

        fun sortBy(sortBy: AmityUserSortOption): Builder = apply { this.sortBy = sortBy }

        fun build(): AmityUserQuery = AmityUserQuery(sortBy)
    }
}
