/*
 * Checks CommunitySearchViewModel in two ways. The first test seeds three posts in the SDK test
 * session, feeds a query through queryInput and collects the matching posts from pages replayed
 * into collectPaged. The second test uses trampoline schedulers and a plain list to count
 * PagingData emissions after a two-character entry on searchText.
 */
package com.xm.feature.community.ui.search

import androidx.lifecycle.SavedStateHandle
import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.api.core.SdkTestSession
import com.elvivik.socialcloud.sdk.api.core.collectPaged
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.uikit.community.newsfeed.model.AmityBasePostItem
import io.reactivex.rxjava3.processors.ReplayProcessor
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Searching posts, as SearchActivity's field feeds CommunitySearchViewModel: a typed query is
 * searched once the typing pauses and the matching posts show in the server's order; a query of
 * fewer than three characters is not searched and the screen keeps its empty page.
 */
@RunWith(RobolectricTestRunner::class)
class CommunitySearchViewModelTest {

    private val session = SdkTestSession()

    @After
    fun tearDown() = session.stop()

    @Test
    fun typedQueryShowsTheMatchingPosts() {
        session.start()
        val now = session.store.now()
        session.store.communities.add("c1", "Traders", "u3")
        session.store.users.add("u2", "Bob")
        // p3 and p7 both contain "gold price" in different letter case, and the oil post does not.
        // The expected result is therefore two posts, with p7 (one minute old) before p3 (five
        // minutes old).
        val p3 = session.store.posts.add("u2", "community", "c1", "Why the gold price moves", createdAt = now.minusMinutes(5))
        session.store.posts.add("u2", "community", "c1", "Oil is down", createdAt = now.minusMinutes(3))
        val p7 = session.store.posts.add("u2", "community", "c1", "Gold price at a record", createdAt = now.minusMinutes(1))
        val viewModel = CommunitySearchViewModel(Schedulers.single(), Schedulers.io(), SavedStateHandle())
        val pages = ReplayProcessor.create<PagingData<AmityBasePostItem>>()
        val feed = viewModel.getFeed { pages.onNext(it) }.subscribe()

        viewModel.queryInput.onNext("gold price")
        // collectPaged is given 2, the number of posts expected to match the query.
        val items = collectPaged(pages, 2) { it.post.getPostId() }
        feed.dispose()

        assertEquals(listOf(p7, p3), items.map { it.post.getPostId() })
        assertEquals("Gold price at a record", (items[0].post.getData() as AmityPost.Data.TEXT).getText())
        // The header's post target is expected to be a community target whose display name is the
        // seeded "Traders".
        assertEquals("Traders", items[0].headerItems.single().post.getTarget().let {
            (it as AmityPost.Target.COMMUNITY).getCommunity()?.getDisplayName()
        })
    }

    @Test
    fun aQueryShorterThanThreeCharactersIsNotSearched() {
        // Trampoline schedulers run all work on the calling thread, so anything triggered by
        // onNext has happened before the assertion. No session is started, because this test only
        // counts emissions.
        val viewModel = CommunitySearchViewModel(Schedulers.trampoline(), Schedulers.trampoline(), SavedStateHandle())
        val pages = mutableListOf<PagingData<AmityBasePostItem>>()
        val feed = viewModel.getFeed { pages += it }.subscribe()

        viewModel.searchText.onNext("ab")

        // Exactly one PagingData arrives, the initial one, so the two-character entry "ab"
        // produced no further page.
        assertEquals(1, pages.size)
        feed.dispose()
    }
}
