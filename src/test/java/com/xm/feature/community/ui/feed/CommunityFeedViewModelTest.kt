/*
 * Checks the community feed view model against an in-process SDK test session. The test starts the
 * session, seeds a community, a user and two posts, and subscribes to the view model's feed. Each
 * PagingData it emits is pushed into a replay processor, and collectPaged flattens those pages
 * into feed items. The session is stopped after each test in tearDown.
 */
package com.xm.feature.community.ui.feed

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
 * The community tab's feed, as CommunityFeedFragment loads it: the global feed's posts become feed
 * items in the server's order, each header names the post's community, and only the signed-in
 * user's own post can be edited.
 */
@RunWith(RobolectricTestRunner::class)
class CommunityFeedViewModelTest {

    private val session = SdkTestSession()

    @After
    fun tearDown() = session.stop()

    @Test
    fun feedItemsShowTheTargetAndOnlyTheOwnPostIsEditable() {
        session.start()
        val now = session.store.now()
        session.store.communities.add("c1", "Traders", "u3", members = listOf("u1"))
        session.store.users.add("u2", "Bob")
        // p1 is written by u1 five minutes ago and p2 by u2 one minute ago, so the expected order
        // p2 then p1 puts the newer post first.
        val p1 = session.store.posts.add("u1", "community", "c1", "Gold is up", createdAt = now.minusMinutes(5))
        val p2 = session.store.posts.add("u2", "community", "c1", "Oil is down", createdAt = now.minusMinutes(1))
        val viewModel = CommunityFeedViewModel(Schedulers.single(), Schedulers.io(), SavedStateHandle())
        val pages = ReplayProcessor.create<PagingData<AmityBasePostItem>>()
        // getFeed hands each PagingData to the callback. The ReplayProcessor keeps every page
        // emitted before collectPaged subscribes, so none is lost, and disposing the feed after
        // collection stops it.
        val feed = viewModel.getFeed { pages.onNext(it) }.subscribe()

        val items = collectPaged(pages, 2) { it.post.getPostId() }
        feed.dispose()

        assertEquals(listOf(p2, p1), items.map { it.post.getPostId() })
        assertEquals("Oil is down", (items[0].contentItems.single().post.getData() as AmityPost.Data.TEXT).getText())
        assertEquals(listOf(true, true), items.map { it.headerItems.single().showTarget })
        // The flags follow the item order: p2 by u2 is not editable, and p1 by u1 is.
        assertEquals(listOf(false, true), items.map { it.headerItems.single().canEdit })
    }
}
