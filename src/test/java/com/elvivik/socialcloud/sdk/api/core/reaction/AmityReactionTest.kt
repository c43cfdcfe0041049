package com.elvivik.socialcloud.sdk.api.core.reaction

import com.elvivik.socialcloud.sdk.api.core.SdkTestSession
import com.elvivik.socialcloud.sdk.api.core.reaction.reference.AmityReactionReference
import com.elvivik.socialcloud.sdk.api.social.AmitySocialClient
import com.elvivik.socialcloud.sdk.core.data.reaction.ReactionLocalDataStore
import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionReferenceType
import com.elvivik.socialcloud.sdk.model.social.comment.AmityComment
import com.google.gson.JsonParser
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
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
 * server; a like the server refuses is taken back.
 */
@RunWith(RobolectricTestRunner::class)
class AmityReactionTest {

    private val now = DateTime.now(DateTimeZone.UTC)
    private val comment = """{"comments":[{"commentId":"c1","_id":"c1","referenceType":"post","referenceId":"p1",
        "userId":"u2","dataType":"text","dataTypes":["text"],"targetType":"community","targetId":"g1","attachments":[],
        "data":{"text":"Gold is up"},"childrenNumber":0,"reactions":{},"reactionsCount":0,"myReactions":[],
        "isDeleted":false,"editedAt":"$now","mentionees":[],"path":"p1/c1","segmentNumber":1,"createdAt":"$now",
        "updatedAt":"$now"}],"users":[]}"""

    private var session: SdkTestSession? = null

    @After
    fun tearDown() {
        session?.stop()
    }

    @Test
    fun aLikeIsShownOnTheCommentAndSent() {
        val session = SdkTestSession(mapOf("/api/v3/comments/list" to comment, "/api/v2/reactions" to "{}"))
            .also { this.session = it }
        session.start()
        val shown = CopyOnWriteArrayList<AmityComment>()
        val live = AmitySocialClient.newCommentRepository().getCommentByIds(setOf("c1"))
            .subscribe { shown += it.single() }
        try {
            awaitMyReactions(shown, emptyList())

            like().timeout(10, TimeUnit.SECONDS).blockingAwait()

            awaitMyReactions(shown, listOf("like"))
            val body = JsonParser.parseString(session.request("/api/v2/reactions").body.readUtf8()).asJsonObject
            assertEquals("comment", body["referenceType"].asString)
            assertEquals("c1", body["referenceId"].asString)
            assertEquals("like", body["reactionName"].asString)
        } finally {
            live.dispose()
        }
    }

    @Test
    fun aLikeTheServerRefusesIsTakenBack() {
        val session = SdkTestSession(mapOf("/api/v3/comments/list" to comment)).also { this.session = it }
        session.start()
        AmitySocialClient.newCommentRepository().getCommentByIds(setOf("c1")).timeout(10, TimeUnit.SECONDS).blockingFirst()

        like().timeout(10, TimeUnit.SECONDS).blockingAwait()

        assertEquals("POST", session.request("/api/v2/reactions").method)
        assertNull(
            ReactionLocalDataStore().getReaction(AmityReactionReferenceType.COMMENT, "c1", "like", "u1")
                .subscribeOn(Schedulers.io()).timeout(10, TimeUnit.SECONDS).blockingGet()
        )
    }

    /**
     * A like on the comment, asked off the main thread: addReaction reads the active user from the
     * account database as it is called, which Room refuses on the main thread.
     */
    private fun like(): Completable =
        Completable.defer { AmityReactionRepository().addReaction(AmityReactionReference.COMMENT("c1"), "like") }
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
