package com.xm.feature.community.ui.search

import androidx.lifecycle.SavedStateHandle
import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.api.core.SdkTestSession
import com.elvivik.socialcloud.sdk.api.core.collectPaged
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.uikit.community.newsfeed.model.AmityBasePostItem
import io.reactivex.rxjava3.processors.ReplayProcessor
import io.reactivex.rxjava3.schedulers.Schedulers
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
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

    private val now = DateTime.now(DateTimeZone.UTC)
    private fun post(id: String, text: String) = """{"postId":"$id","_id":"id-$id","path":"c1/$id",
        "postedUserId":"u2","dataType":"text","data":{"text":"$text"},"targetType":"community","targetId":"c1",
        "feedType":"published","isDeleted":false,"children":[],"reactionsCount":0,"commentsCount":0,
        "createdAt":"$now","updatedAt":"$now"}"""

    private val session = SdkTestSession(
        mapOf(
            "/api/v3/search/posts|query=gold price&dataTypes[]=text&matchingOnlyParentPost=true" to """{
                "posts":[${post("p7", "Gold price at a record")},${post("p3", "Why the gold price moves")}],
                "users":[{"userId":"u2","displayName":"Bob","createdAt":"$now","updatedAt":"$now"}],
                "communities":[{"communityId":"c1","channelId":"c1","userId":"u3","displayName":"Traders","isPublic":true,
                  "createdAt":"$now","updatedAt":"$now"}],
                "paging":{}
            }"""
        )
    )

    @After
    fun tearDown() = session.stop()

    @Test
    fun typedQueryShowsTheMatchingPosts() {
        session.start()
        val viewModel = CommunitySearchViewModel(Schedulers.single(), Schedulers.io(), SavedStateHandle())
        val pages = ReplayProcessor.create<PagingData<AmityBasePostItem>>()
        val feed = viewModel.getFeed { pages.onNext(it) }.subscribe()

        viewModel.queryInput.onNext("gold price")
        val items = collectPaged(pages, 2) { it.post.getPostId() }
        feed.dispose()

        assertEquals(listOf("p7", "p3"), items.map { it.post.getPostId() })
        assertEquals("Gold price at a record", (items[0].post.getData() as AmityPost.Data.TEXT).getText())
        assertEquals("Traders", items[0].headerItems.single().post.getTarget().let {
            (it as AmityPost.Target.COMMUNITY).getCommunity()?.getDisplayName()
        })
    }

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
