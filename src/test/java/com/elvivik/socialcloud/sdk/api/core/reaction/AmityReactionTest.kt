package com.elvivik.socialcloud.sdk.api.core.reaction

import com.elvivik.socialcloud.sdk.api.core.SdkTestSession
import com.elvivik.socialcloud.sdk.api.core.reaction.reference.AmityReactionReference
import com.elvivik.socialcloud.sdk.api.social.AmitySocialClient
import com.elvivik.socialcloud.sdk.core.data.reaction.ReactionLocalDataStore
import com.elvivik.socialcloud.sdk.model.core.error.AmityException
import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionReferenceType
import com.elvivik.socialcloud.sdk.model.social.comment.AmityComment
import com.google.gson.JsonParser
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/**
 * Reacting to a comment: a like is stored at once and shown on the live comment, and sent to the
 * server; a like the server refuses (the comment was deleted there) is taken back and reported.
 */
@RunWith(RobolectricTestRunner::class)
class AmityReactionTest {

    private var session: SdkTestSession? = null

    @After
    fun tearDown() {
        session?.stop()
    }

    @Test
    fun aLikeIsShownOnTheCommentAndSent() {
        val session = SdkTestSession().also { this.session = it }
        session.start()
        val commentId = comment(session)
        val shown = CopyOnWriteArrayList<AmityComment>()
        val live = AmitySocialClient.newCommentRepository().getCommentByIds(setOf(commentId))
            .subscribe { shown += it.single() }
        try {
            awaitMyReactions(shown, emptyList())

            like(commentId).timeout(10, TimeUnit.SECONDS).blockingAwait()

            awaitMyReactions(shown, listOf("like"))
            val body = JsonParser.parseString(session.request("/api/v2/reactions").body.readUtf8()).asJsonObject
            assertEquals("comment", body["referenceType"].asString)
            assertEquals(commentId, body["referenceId"].asString)
            assertEquals("like", body["reactionName"].asString)
        } finally {
            live.dispose()
        }
    }

    @Test
    fun aLikeTheServerRefusesIsTakenBack() {
        val session = SdkTestSession().also { this.session = it }
        session.start()
        val commentId = comment(session)
        AmitySocialClient.newCommentRepository().getCommentByIds(setOf(commentId)).timeout(10, TimeUnit.SECONDS).blockingFirst()
        // the comment is deleted on the server after the app has cached it
        session.store.comments.remove(commentId)

        // the caller is told the like failed
        like(commentId).test().awaitDone(10, TimeUnit.SECONDS).assertError(AmityException::class.java)

        assertEquals("POST", session.request("/api/v2/reactions").method)
        assertNull(
            ReactionLocalDataStore().getReaction(AmityReactionReferenceType.COMMENT, commentId, "like", "u1")
                .subscribeOn(Schedulers.io()).timeout(10, TimeUnit.SECONDS).blockingGet()
        )
    }

    /** Another user's comment on a community's post on the server; returns its id. */
    private fun comment(session: SdkTestSession): String =
        session.store.comments.add("post", session.store.posts.add("u2", "community", "g1", "Gold is up"), "u2", "Gold is up")

    /**
     * A like on the comment, asked off the main thread: addReaction reads the active user from the
     * account database as it is called, which Room refuses on the main thread.
     */
    private fun like(commentId: String): Completable =
        Completable.defer { AmityReactionRepository().addReaction(AmityReactionReference.COMMENT(commentId), "like") }
            .subscribeOn(Schedulers.io())

    /** Waits (20 s at most) until the live comment last shown has [reactions] as the user's own. */
    private fun awaitMyReactions(shown: List<AmityComment>, reactions: List<String>) {
        val deadline = System.currentTimeMillis() + 20_000
        while (shown.lastOrNull()?.getMyReactions() != reactions && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
        }
        assertEquals(reactions, shown.lastOrNull()?.getMyReactions())
    }
}
