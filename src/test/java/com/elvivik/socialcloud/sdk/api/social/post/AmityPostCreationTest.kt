/*
 * Drives the post and poll repositories end to end against an SdkTestSession. Each result is
 * checked in three places: the AmityPost handed back, the record the session's store keeps for the
 * new post id, and the JSON body the session recorded for the request path. Every test calls
 * session.start() before touching AmitySocialClient, and tearDown stops the session after each
 * test. The poll test needs its calls in order, because the poll id that createPoll returns is
 * what the post builder attaches.
 */
package com.elvivik.socialcloud.sdk.api.social.post

import com.elvivik.socialcloud.sdk.api.core.SdkTestSession
import com.elvivik.socialcloud.sdk.api.social.AmitySocialClient
import com.elvivik.socialcloud.sdk.model.social.poll.AmityPoll
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

/**
 * Posting job, as the community's composers post: a text post on a community, and a poll that is
 * created first and then posted on the user's own feed; the server's post comes back through the
 * cache.
 */
@RunWith(RobolectricTestRunner::class)
class AmityPostCreationTest {

    /**
     * JUnit 4 builds a new instance for each test method, so each test gets its own session and
     * store.
     */
    private val session = SdkTestSession()

    @After
    fun tearDown() = session.stop()

    @Test
    fun textPostGoesToTheCommunityAndComesBackFromTheCache() {
        session.start()

        // The 10-second timeout makes a request that never answers fail the test instead of
        // blocking it forever.
        val post = AmitySocialClient.newPostRepository().createPost()
            .targetCommunity("c1")
            .text("Gold is up")
            .build()
            .post()
            .timeout(10, TimeUnit.SECONDS)
            .blockingGet()

        assertEquals("Gold is up", (post.getData() as AmityPost.Data.TEXT).getText())
        // The "!!" makes the test fail at once if the store holds no record for the returned post
        // id.
        assertEquals("c1", session.store.posts.dto(post.getPostId(), "u1")!!["targetId"].asString)
        // The body recorded for this path is parsed as JSON, so the assertions check what went
        // over the wire rather than what the cache holds.
        val body = JsonParser.parseString(session.request("/api/v4/posts").body.readUtf8()).asJsonObject
        assertEquals("community", body["targetType"].asString)
        assertEquals("c1", body["targetId"].asString)
        assertEquals("Gold is up", body["data"].asJsonObject["text"].asString)
    }

    @Test
    fun pollIsCreatedThenPostedOnTheUsersOwnFeed() {
        session.start()

        // The closing time is passed in milliseconds: one day is 86,400,000 ms.
        val pollId = AmitySocialClient.newPollRepository()
            .createPoll("Up or down?", listOf("Up", "Down"), AmityPoll.AnswerType.MULTIPLE, TimeUnit.DAYS.toMillis(1))
            .timeout(10, TimeUnit.SECONDS)
            .blockingGet()
        val post = AmitySocialClient.newPostRepository().createPost()
            .targetMe()
            .poll(pollId)
            .text("Up or down?")
            .build()
            .post()
            .timeout(10, TimeUnit.SECONDS)
            .blockingGet()

        assertEquals(pollId, (post.getData() as AmityPost.Data.POLL).getPollId())
        assertEquals("u1", session.store.posts.dto(post.getPostId(), "u1")!!["targetId"].asString)
        val poll = JsonParser.parseString(session.request("/api/v3/polls").body.readUtf8()).asJsonObject
        // AnswerType.MULTIPLE is sent as the lower-case string "multiple".
        assertEquals("multiple", poll["answerType"].asString)
        assertEquals(listOf("Up", "Down"), poll["answers"].asJsonArray.map { it.asJsonObject["data"].asString })
        // 24 × 60 × 60 × 1000 = 86,400,000, so the duration reaches the request unchanged as
        // closedIn.
        assertEquals(86_400_000L, poll["closedIn"].asLong)
        val body = JsonParser.parseString(session.request("/api/v4/posts").body.readUtf8()).asJsonObject
        // targetMe() resolves to a "user" target whose id is the session's user, u1.
        assertEquals("user", body["targetType"].asString)
        assertEquals("u1", body["targetId"].asString)
        assertEquals("poll", body["dataType"].asString)
        assertEquals(pollId, body["data"].asJsonObject["pollId"].asString)
    }
}
