package com.elvivik.socialcloud.sdk.api.social.feed

import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.PagingData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import com.elvivik.socialcloud.sdk.api.core.SdkTestSession
import com.elvivik.socialcloud.sdk.api.social.AmitySocialClient
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Feed job, as the community tab shows it: the global feed pages the server's posts through the
 * cache, in the server's order, each with its content and its creator.
 */
@RunWith(RobolectricTestRunner::class)
class AmityFeedRepositoryTest {

    private val now = DateTime.now(DateTimeZone.UTC)
    private fun post(id: String, text: String, minutesAgo: Int) = """{"postId":"$id","path":"c1/$id",
        "postedUserId":"u2","dataType":"text","data":{"text":"$text"},"targetType":"community","targetId":"c1",
        "feedType":"published","isDeleted":false,"children":[],"reactionsCount":0,"commentsCount":0,
        "createdAt":"${now.minusMinutes(minutesAgo)}","updatedAt":"${now.minusMinutes(minutesAgo)}"}"""

    private val session = SdkTestSession(
        mapOf(
            "/api/v4/me/global-feeds" to """{
                "posts":[${post("p2", "Oil is down", 1)},${post("p1", "Gold is up", 5)}],
                "users":[{"userId":"u2","displayName":"Bob"}],
                "communities":[{"communityId":"c1","channelId":"c1","userId":"u3","displayName":"Traders","isPublic":true}],
                "paging":{}
            }"""
        )
    )

    @After
    fun tearDown() = session.stop()

    @Test
    fun globalFeedPagesTheServersPostsWithContentAndCreator() {
        session.start()

        val pagingData = AmitySocialClient.newFeedRepository().getGlobalFeed().build().query()
            .timeout(10, TimeUnit.SECONDS)
            .blockingFirst()
        val posts = collect(pagingData, 2)

        assertEquals(listOf("p2", "p1"), posts.map { it.getPostId() })
        assertEquals("Oil is down", (posts[0].getData() as AmityPost.Data.TEXT).getText())
        assertEquals("Bob", posts[0].getCreator()!!.displayName)
        assertEquals("c1", posts[1].getTargetId())
        val request = session.request("/api/v4/me/global-feeds")
        assertEquals(true, request.requestUrl!!.queryParameter("options[limit]")!!.toInt() > 0)
    }

    /** Presents [pagingData] as a list adapter would and returns its first [count] items. */
    private fun collect(pagingData: PagingData<AmityPost>, count: Int): List<AmityPost> {
        val executor = Executors.newSingleThreadExecutor()
        val dispatcher = executor.asCoroutineDispatcher()
        val differ = AsyncPagingDataDiffer(
            diffCallback = object : DiffUtil.ItemCallback<AmityPost>() {
                override fun areItemsTheSame(oldItem: AmityPost, newItem: AmityPost) = oldItem.getPostId() == newItem.getPostId()
                override fun areContentsTheSame(oldItem: AmityPost, newItem: AmityPost) = oldItem.getPostId() == newItem.getPostId()
            },
            updateCallback = object : ListUpdateCallback {
                override fun onInserted(position: Int, count: Int) {}
                override fun onRemoved(position: Int, count: Int) {}
                override fun onMoved(fromPosition: Int, toPosition: Int) {}
                override fun onChanged(position: Int, count: Int, payload: Any?) {}
            },
            mainDispatcher = dispatcher,
            workerDispatcher = dispatcher
        )
        val scope = CoroutineScope(dispatcher)
        scope.launch { differ.submitData(pagingData) }
        try {
            val deadline = System.currentTimeMillis() + 10_000
            while (System.currentTimeMillis() < deadline) {
                val items = executor.submit<List<AmityPost>> { differ.snapshot().items }.get()
                if (items.size >= count) return items
                Thread.sleep(50)
            }
            error("the feed showed fewer than $count posts")
        } finally {
            scope.cancel()
            executor.shutdownNow()
        }
    }
}
