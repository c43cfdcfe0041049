/*
 * Searches users by keyword in a chosen order. The builder collects the keyword and the sort
 * option, and query() hands both to the same user repository paging call that AmityUserQuery uses.
 * Each paged item is composed with UserComposerUseCase.
 */
package com.elvivik.socialcloud.sdk.api.core.user.search

import androidx.paging.PagingData
import androidx.paging.map

import com.elvivik.socialcloud.sdk.core.data.user.UserRepository
import com.elvivik.socialcloud.sdk.core.domain.user.UserComposerUseCase
import com.elvivik.socialcloud.sdk.model.core.user.AmityUser

import io.reactivex.rxjava3.core.Flowable

/** A search of users whose display name matches a keyword, paged from the server into the cache. */
class AmityUserSearch private constructor(
    private val keyword: String,
    private val sortBy: AmityUserSortOption
) {

    fun query(): Flowable<PagingData<AmityUser>> {
        return UserRepository().getUserPagingData(keyword, sortBy)
            .map { pagingData -> pagingData.map { UserComposerUseCase().execute(it) } }
    }

    class Builder {
        /**
         * Stays an empty string when keyword() is never called, so the repository gets "" rather
         * than the null that AmityUserQuery passes.
         */
        private var keyword: String = ""
        private var sortBy: AmityUserSortOption = AmityUserSortOption.DISPLAY_NAME

        fun keyword(keyword: String): Builder = apply { this.keyword = keyword }

        fun sortBy(sortBy: AmityUserSortOption): Builder = apply { this.sortBy = sortBy }

        fun build(): AmityUserSearch = AmityUserSearch(keyword, sortBy)
    }
}
