package com.xm.feature.community.ui.feed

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
 * The community tab's feed, as CommunityFeedFragment loads it: the global feed's posts become feed
 * items in the server's order, each header names the post's community, and only the signed-in
 * user's own post can be edited.
 */
@RunWith(RobolectricTestRunner::class)
class CommunityFeedViewModelTest {

    private val now = DateTime.now(DateTimeZone.UTC)
    private fun post(id: String, userId: String, text: String, minutesAgo: Int) = """{"postId":"$id","_id":"id-$id",
        "path":"c1/$id","postedUserId":"$userId","dataType":"text","data":{"text":"$text"},"targetType":"community",
        "targetId":"c1","feedType":"published","isDeleted":false,"children":[],"reactionsCount":0,"commentsCount":0,
        "createdAt":"${now.minusMinutes(minutesAgo)}","updatedAt":"${now.minusMinutes(minutesAgo)}"}"""

    private val session = SdkTestSession(
        mapOf(
            "/api/v4/me/global-feeds" to """{
                "posts":[${post("p2", "u2", "Oil is down", 1)},${post("p1", "u1", "Gold is up", 5)}],
                "users":[{"userId":"u2","displayName":"Bob","createdAt":"$now","updatedAt":"$now"},
                  {"userId":"u1","displayName":"Ann","createdAt":"$now","updatedAt":"$now"}],
                "communities":[{"communityId":"c1","channelId":"c1","userId":"u3","displayName":"Traders","isPublic":true,
                  "createdAt":"$now","updatedAt":"$now"}],
                "paging":{}
            }"""
        )
    )

    @After
    fun tearDown() = session.stop()

    @Test
    fun feedItemsShowTheTargetAndOnlyTheOwnPostIsEditable() {
        session.start()
        val viewModel = CommunityFeedViewModel(Schedulers.single(), Schedulers.io(), SavedStateHandle())
        val pages = ReplayProcessor.create<PagingData<AmityBasePostItem>>()
        val feed = viewModel.getFeed { pages.onNext(it) }.subscribe()

        val items = collectPaged(pages, 2) { it.post.getPostId() }
        feed.dispose()

        assertEquals(listOf("p2", "p1"), items.map { it.post.getPostId() })
        assertEquals("Oil is down", (items[0].contentItems.single().post.getData() as AmityPost.Data.TEXT).getText())
        assertEquals(listOf(true, true), items.map { it.headerItems.single().showTarget })
        assertEquals(listOf(false, true), items.map { it.headerItems.single().canEdit })
    }
}
