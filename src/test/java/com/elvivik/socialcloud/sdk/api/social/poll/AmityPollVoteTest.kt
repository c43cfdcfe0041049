/*
 * Seeds a poll with three earlier votes on the server and votes as u1 through the poll repository.
 * It then checks the request body and the poll the SDK gives for that id.
 */
package com.elvivik.socialcloud.sdk.api.social.poll

import com.elvivik.socialcloud.sdk.api.core.SdkTestSession
import com.elvivik.socialcloud.sdk.api.social.AmitySocialClient
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.google.gson.JsonObject
import com.google.gson.JsonParser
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

    private val session = SdkTestSession()

    @After
    fun tearDown() = session.stop()

    @Test
    fun chosenAnswersAreSentAndTheVotedPollIsCached() {
        session.start()
        val pollId = session.store.comments.addPoll("u2", "Up or down?", listOf("a1" to "Up", "a2" to "Down"), "single")
        // Before u1 votes, a1 has two votes and a2 has one.
        session.store.comments.vote(pollId, "u2", listOf("a1"))
        session.store.comments.vote(pollId, "u3", listOf("a1"))
        session.store.comments.vote(pollId, "u4", listOf("a2"))

        AmitySocialClient.newPollRepository()
            .votePoll(pollId, listOf("a1"))
            .timeout(10, TimeUnit.SECONDS)
            .blockingAwait()

        // The first request recorded on the votes path must list a1 alone.
        val body = JsonParser.parseString(session.request("/api/v3/polls/$pollId/votes").body.readUtf8()).asJsonObject
        assertEquals(listOf("a1"), body["answerIds"].asJsonArray.map { it.asString })
        // The post data carries only the poll's id, so isVoted and the counts checked below cannot
        // come from this JSON.
        val data = JsonObject().apply { addProperty("pollId", pollId) }
        val poll = AmityPost.Data.POLL("p1", data).getPoll().timeout(10, TimeUnit.SECONDS).blockingFirst()
        assertTrue(poll.isVoted)
        // Two earlier a1 votes plus u1's make 3, and a2 keeps its 1.
        assertEquals(listOf(3, 1), poll.getAnswers().map { it.getVoteCount() })
    }
}
