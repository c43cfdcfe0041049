package com.elvivik.socialcloud.sdk.api.social.comment

import com.elvivik.socialcloud.sdk.api.core.SdkTestSession
import com.elvivik.socialcloud.sdk.api.social.AmitySocialClient
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

/**
 * Commenting job, as the feed's comment composer replies to a comment under a post: the reply names
 * the post and its parent comment, and the comment the server returns, the signed-in user's, comes
 * back to the caller.
 */
@RunWith(RobolectricTestRunner::class)
class AmityCommentCreationTest {

    private val session = SdkTestSession()

    @After
    fun tearDown() = session.stop()

    @Test
    fun aReplyNamesThePostAndItsParentAndComesBack() {
        session.start()
        val postId = session.store.posts.add("u2", "community", "g1", "Gold is up")
        val parentId = session.store.comments.add("post", postId, "u2", "Up 2% today")

        val comment = AmitySocialClient.newCommentRepository()
            .createComment()
            .post(postId)
            .parentId(parentId)
            .with()
            .text("Agreed")
            .build()
            .send()
            .timeout(10, TimeUnit.SECONDS)
            .blockingGet()

        val body = JsonParser.parseString(session.request("/api/v3/comments").body.readUtf8()).asJsonObject
        assertEquals("post", body["referenceType"].asString)
        assertEquals(postId, body["referenceId"].asString)
        assertEquals(parentId, body["parentId"].asString)
        assertEquals("Agreed", body["data"].asJsonObject["text"].asString)
        assertEquals(parentId, comment.getParentId())
        assertEquals("Ann", comment.getCreator()?.displayName)
        assertEquals("Agreed", comment.getData().get("text").asString)
    }
}
