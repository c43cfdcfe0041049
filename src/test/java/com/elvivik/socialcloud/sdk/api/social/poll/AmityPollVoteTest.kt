package com.elvivik.socialcloud.sdk.api.social.poll

import com.elvivik.socialcloud.sdk.api.core.SdkTestSession
import com.elvivik.socialcloud.sdk.api.social.AmitySocialClient
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

/**
 * Voting job, as a poll post's vote button votes: the chosen answers go in one request, and the
 * voted poll the server returns is what the post's poll then shows.
 */
@RunWith(RobolectricTestRunner::class)
class AmityPollVoteTest {

    private val now = DateTime.now(DateTimeZone.UTC)
    private val session = SdkTestSession(
        mapOf(
            "/api/v3/polls/poll1/votes" to """{"polls":[{"pollId":"poll1","userId":"u2","question":"Up or down?",
                "answers":[{"id":"a1","data":"Up","dataType":"text","voteCount":3,"isVotedByUser":true},
                  {"id":"a2","data":"Down","dataType":"text","voteCount":1,"isVotedByUser":false}],
                "answerType":"single","status":"open","isVoted":true,"createdAt":"$now","updatedAt":"$now"}],"users":[]}"""
        )
    )

    @After
    fun tearDown() = session.stop()

    @Test
    fun chosenAnswersAreSentAndTheVotedPollIsCached() {
        session.start()

        AmitySocialClient.newPollRepository()
            .votePoll("poll1", listOf("a1"))
            .timeout(10, TimeUnit.SECONDS)
            .blockingAwait()

        val body = JsonParser.parseString(session.request("/api/v3/polls/poll1/votes").body.readUtf8()).asJsonObject
        assertEquals(listOf("a1"), body["answerIds"].asJsonArray.map { it.asString })
        val data = JsonObject().apply { addProperty("pollId", "poll1") }
        val poll = AmityPost.Data.POLL("p1", data).getPoll().timeout(10, TimeUnit.SECONDS).blockingFirst()
        assertTrue(poll.isVoted)
        assertEquals(listOf(3, 1), poll.getAnswers().map { it.getVoteCount() })
    }
}
