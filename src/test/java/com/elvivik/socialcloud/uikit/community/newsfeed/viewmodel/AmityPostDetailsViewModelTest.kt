package com.elvivik.socialcloud.uikit.community.newsfeed.viewmodel

import android.os.Looper
import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.api.core.SdkTestSession
import com.elvivik.socialcloud.sdk.api.core.collectPaged
import com.elvivik.socialcloud.uikit.community.newsfeed.model.AmityBasePostItem
import io.reactivex.rxjava3.processors.ReplayProcessor
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Opening a post (the post page the feed opens on a tap): the one post is fetched from the server and
 * shown with its whole content, its header naming its community and editable for its author.
 */
@RunWith(RobolectricTestRunner::class)
class AmityPostDetailsViewModelTest {

    private val now = DateTime.now(DateTimeZone.UTC)
    private val session = SdkTestSession(
        mapOf(
            "/api/v3/posts/p1" to """{"posts":[{"postId":"p1","_id":"id-p1","path":"c1/p1","postedUserId":"u1",
                "dataType":"text","data":{"text":"Gold is up"},"targetType":"community","targetId":"c1",
                "feedType":"published","isDeleted":false,"children":[],"reactionsCount":0,"commentsCount":0,
                "createdAt":"$now","updatedAt":"$now"}],
                "users":[{"userId":"u1","displayName":"Ann","createdAt":"$now","updatedAt":"$now"}],
                "communities":[],"files":[],"paging":{}}"""
        )
    )

    @After
    fun tearDown() = session.stop()

    @Test
    fun thePostIsShownInFullWithItsTargetAndEditableByItsAuthor() {
        session.start()
        val viewModel = AmityPostDetailsViewModel().apply { postId = "p1" }
        val pages = ReplayProcessor.create<PagingData<AmityBasePostItem>>()
        val feed = viewModel.getFeed { pages.onNext(it) }.subscribe()

        val deadline = System.currentTimeMillis() + 10_000
        while (!pages.hasValue() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val item = collectPaged(pages, 1) { it.post.getPostId() }.single()
        feed.dispose()

        assertEquals("p1", item.post.getPostId())
        assertTrue(item.contentItems.single().showFullContent)
        assertTrue(item.headerItems.single().showTarget)
        assertTrue(item.headerItems.single().canEdit)
    }
}
