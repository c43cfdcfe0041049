package com.xm.feature.community.ui.search

import androidx.lifecycle.SavedStateHandle
import androidx.paging.PagingData
import com.elvivik.socialcloud.uikit.community.newsfeed.model.AmityBasePostItem
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Searching posts: a query of fewer than three characters is not searched; the screen keeps its
 * empty page.
 */
@RunWith(RobolectricTestRunner::class)
class CommunitySearchViewModelTest {

    @Test
    fun aQueryShorterThanThreeCharactersIsNotSearched() {
        val viewModel = CommunitySearchViewModel(Schedulers.trampoline(), Schedulers.trampoline(), SavedStateHandle())
        val pages = mutableListOf<PagingData<AmityBasePostItem>>()
        val feed = viewModel.getFeed { pages += it }.subscribe()

        viewModel.searchText.onNext("ab")

        assertEquals(1, pages.size)
        feed.dispose()
    }
}
