/*
 * Exposes all community categories as a paged reactive stream, built from the given sort option
 * and deletion flag. Each PagingData the repository emits is mapped so that every category in it
 * passes through the composer.
 */
package com.elvivik.socialcloud.sdk.social.domain.category.query

import androidx.paging.PagingData
import androidx.paging.map

import com.elvivik.socialcloud.sdk.api.social.category.query.AmityCommunityCategorySortOption
import com.elvivik.socialcloud.sdk.model.social.category.AmityCommunityCategory
import com.elvivik.socialcloud.sdk.social.data.category.CategoryRepository
import com.elvivik.socialcloud.sdk.social.domain.category.CategoryComposerUseCase

import io.reactivex.rxjava3.core.Flowable

import java.util.concurrent.Executors

class QueryCommunityCategoryListPagingDataUseCase {
    private companion object {
        /**
         * Shared by all instances through the companion object, so composing runs on one
         * background thread, one item at a time, instead of on the thread that collects the page.
         */
        private val composerExecutor = Executors.newSingleThreadExecutor()
    }

    fun execute(sortOption: AmityCommunityCategorySortOption, isDeleted: Boolean?): Flowable<PagingData<AmityCommunityCategory>> {
        return CategoryRepository().getAllCategoriesPagingData(sortOption, isDeleted)
            .map { pagingData ->
                pagingData.map(composerExecutor) {
                    CategoryComposerUseCase().execute(it)
                }
            }
    }
}
