package com.elvivik.socialcloud.uikit.community.newsfeed.viewmodel

import android.os.Looper
import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.api.core.SdkTestSession
import com.elvivik.socialcloud.sdk.api.core.collectPaged
import com.elvivik.socialcloud.uikit.community.newsfeed.model.AmityBasePostItem
import io.reactivex.rxjava3.processors.ReplayProcessor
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

    private val session = SdkTestSession()

    @After
    fun tearDown() = session.stop()

    @Test
    fun thePostIsShownInFullWithItsTargetAndEditableByItsAuthor() {
        session.start()
        val postId = session.store.posts.add("u1", "community", "c1", "Gold is up")
        val viewModel = AmityPostDetailsViewModel().apply { this.postId = postId }
        val pages = ReplayProcessor.create<PagingData<AmityBasePostItem>>()
        val feed = viewModel.getFeed { pages.onNext(it) }.subscribe()

        val deadline = System.currentTimeMillis() + 10_000
        while (!pages.hasValue() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val item = collectPaged(pages, 1) { it.post.getPostId() }.single()
        feed.dispose()

        assertEquals(postId, item.post.getPostId())
        assertTrue(item.contentItems.single().showFullContent)
        assertTrue(item.headerItems.single().showTarget)
        assertTrue(item.headerItems.single().canEdit)
    }
}
