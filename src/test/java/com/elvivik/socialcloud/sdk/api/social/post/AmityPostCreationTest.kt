package com.elvivik.socialcloud.sdk.api.social.post

import com.elvivik.socialcloud.sdk.api.core.SdkTestSession
import com.elvivik.socialcloud.sdk.api.social.AmitySocialClient
import com.elvivik.socialcloud.sdk.model.social.poll.AmityPoll
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.google.gson.JsonParser
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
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

    private val now = DateTime.now(DateTimeZone.UTC)
    private fun created(id: String, dataType: String, data: String, targetType: String, targetId: String) = """{
        "posts":[{"postId":"$id","_id":"id-$id","path":"$targetId/$id","postedUserId":"u1","dataType":"$dataType",
          "data":$data,"targetType":"$targetType","targetId":"$targetId","feedType":"published","isDeleted":false,
          "children":[],"reactionsCount":0,"commentsCount":0,"createdAt":"$now","updatedAt":"$now"}],
        "users":[{"userId":"u1","displayName":"Ann","createdAt":"$now","updatedAt":"$now"}],
        "communities":[],"files":[],"paging":{}}"""

    private val textSession = SdkTestSession(
        mapOf("/api/v4/posts" to created("p1", "text", """{"text":"Gold is up"}""", "community", "c1"))
    )
    private val pollSession = SdkTestSession(
        mapOf(
            "/api/v3/polls" to """{"polls":[{"pollId":"poll1","userId":"u1","question":"Up or down?",
                "answers":[{"id":"a1","data":"Up","dataType":"text"},{"id":"a2","data":"Down","dataType":"text"}],
                "answerType":"multiple","status":"open","createdAt":"$now","updatedAt":"$now"}],"users":[]}""",
            "/api/v4/posts" to created("p2", "poll", """{"text":"Up or down?","pollId":"poll1"}""", "user", "u1")
        )
    )
    private var session = textSession

    @After
    fun tearDown() = session.stop()

    @Test
    fun textPostGoesToTheCommunityAndComesBackFromTheCache() {
        session = textSession
        session.start()

        val post = AmitySocialClient.newPostRepository().createPost()
            .targetCommunity("c1")
            .text("Gold is up")
            .build()
            .post()
            .timeout(10, TimeUnit.SECONDS)
            .blockingGet()

        assertEquals("p1", post.getPostId())
        assertEquals("Gold is up", (post.getData() as AmityPost.Data.TEXT).getText())
        val body = JsonParser.parseString(session.request("/api/v4/posts").body.readUtf8()).asJsonObject
        assertEquals("community", body["targetType"].asString)
        assertEquals("c1", body["targetId"].asString)
        assertEquals("Gold is up", body["data"].asJsonObject["text"].asString)
    }

    @Test
    fun pollIsCreatedThenPostedOnTheUsersOwnFeed() {
        session = pollSession
        session.start()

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

        assertEquals("poll1", pollId)
        assertEquals("p2", post.getPostId())
        val poll = JsonParser.parseString(session.request("/api/v3/polls").body.readUtf8()).asJsonObject
        assertEquals("multiple", poll["answerType"].asString)
        assertEquals(listOf("Up", "Down"), poll["answers"].asJsonArray.map { it.asJsonObject["data"].asString })
        assertEquals(86_400_000L, poll["closedIn"].asLong)
        val body = JsonParser.parseString(session.request("/api/v4/posts").body.readUtf8()).asJsonObject
        assertEquals("user", body["targetType"].asString)
        assertEquals("u1", body["targetId"].asString)
        assertEquals("poll", body["dataType"].asString)
        assertEquals("poll1", body["data"].asJsonObject["pollId"].asString)
    }
}
