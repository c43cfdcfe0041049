/*
 * Seeds two communities, one user and three posts on the server, then reads the global feed
 * through collectPaged as a list adapter would. It checks the first page against the store: newest
 * first, the post's text and its creator's name resolved, and the target community kept. The
 * recorded feed request is checked only after the list has loaded.
 */
package com.elvivik.socialcloud.sdk.api.social.feed

import com.elvivik.socialcloud.sdk.api.core.SdkTestSession
import com.elvivik.socialcloud.sdk.api.core.collectPaged
import com.elvivik.socialcloud.sdk.api.social.AmitySocialClient
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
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

    private val session = SdkTestSession()

    @After
    fun tearDown() = session.stop()

    @Test
    fun globalFeedPagesTheServersPostsWithContentAndCreator() {
        session.start()
        val now = session.store.now()
        session.store.communities.add("c1", "Traders", "u3", members = listOf("u1"))
        session.store.communities.add("c2", "Miners", "u3")
        session.store.users.add("u2", "Bob")
        // The post times put p2 newest (1 min), the c2 post next (2 min) and p1 oldest (5 min).
        // The expected list p2, p1 leaves out the c2 post, whose community u1 is not a member of.
        val p1 = session.store.posts.add("u2", "community", "c1", "Gold is up", createdAt = now.minusMinutes(5))
        val p2 = session.store.posts.add("u2", "community", "c1", "Oil is down", createdAt = now.minusMinutes(1))
        session.store.posts.add("u2", "community", "c2", "Copper is flat", createdAt = now.minusMinutes(2))

        // collectPaged returns once at least two posts are shown, so the equality check below
        // fails if a third one came with them.
        val posts = collectPaged(AmitySocialClient.newFeedRepository().getGlobalFeed().build().query(), 2) { it.getPostId() }

        assertEquals(listOf(p2, p1), posts.map { it.getPostId() })
        assertEquals("Oil is down", (posts[0].getData() as AmityPost.Data.TEXT).getText())
        assertEquals("Bob", posts[0].getCreator()!!.displayName)
        assertEquals("c1", posts[1].getTargetId())
        val request = session.request("/api/v4/me/global-feeds")
        // Checks only that a page size was sent, not its value.
        assertEquals(true, request.requestUrl!!.queryParameter("options[limit]")!!.toInt() > 0)
    }
}
