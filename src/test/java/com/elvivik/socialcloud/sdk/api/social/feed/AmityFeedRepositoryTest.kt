package com.elvivik.socialcloud.sdk.api.social.feed

import com.elvivik.socialcloud.sdk.api.core.SdkTestSession
import com.elvivik.socialcloud.sdk.api.core.collectPaged
import com.elvivik.socialcloud.sdk.api.social.AmitySocialClient
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Feed job, as the community tab shows it: the global feed pages the server's posts through the
 * cache, in the server's order, each with its content and its creator.
 */
@RunWith(RobolectricTestRunner::class)
class AmityFeedRepositoryTest {

    private val now = DateTime.now(DateTimeZone.UTC)
    private fun post(id: String, text: String, minutesAgo: Int) = """{"postId":"$id","_id":"id-$id","path":"c1/$id",
        "postedUserId":"u2","dataType":"text","data":{"text":"$text"},"targetType":"community","targetId":"c1",
        "feedType":"published","isDeleted":false,"children":[],"reactionsCount":0,"commentsCount":0,
        "createdAt":"${now.minusMinutes(minutesAgo)}","updatedAt":"${now.minusMinutes(minutesAgo)}"}"""

    private val session = SdkTestSession(
        mapOf(
            "/api/v4/me/global-feeds" to """{
                "posts":[${post("p2", "Oil is down", 1)},${post("p1", "Gold is up", 5)}],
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
    fun globalFeedPagesTheServersPostsWithContentAndCreator() {
        session.start()

        val posts = collectPaged(AmitySocialClient.newFeedRepository().getGlobalFeed().build().query(), 2) { it.getPostId() }

        assertEquals(listOf("p2", "p1"), posts.map { it.getPostId() })
        assertEquals("Oil is down", (posts[0].getData() as AmityPost.Data.TEXT).getText())
        assertEquals("Bob", posts[0].getCreator()!!.displayName)
        assertEquals("c1", posts[1].getTargetId())
        val request = session.request("/api/v4/me/global-feeds")
        assertEquals(true, request.requestUrl!!.queryParameter("options[limit]")!!.toInt() > 0)
    }
}
