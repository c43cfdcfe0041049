package com.elvivik.socialcloud.sdk.api.social.comment

import com.elvivik.socialcloud.sdk.api.core.SdkTestSession
import com.elvivik.socialcloud.sdk.api.social.AmitySocialClient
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
 * Commenting job, as the feed's comment composer replies to a comment under a post: the reply names
 * the post and its parent comment, and the comment the server returns comes back to the caller.
 */
@RunWith(RobolectricTestRunner::class)
class AmityCommentCreationTest {

    private val now = DateTime.now(DateTimeZone.UTC)
    private val session = SdkTestSession(
        mapOf(
            "/api/v3/comments" to """{"comments":[{"commentId":"c1","_id":"c1","referenceType":"post","referenceId":"p1",
                "userId":"u1","parentId":"c0","rootId":"c0","dataType":"text","dataTypes":["text"],
                "targetType":"community","targetId":"g1","attachments":[],"data":{"text":"Agreed"},"childrenNumber":0,
                "reactions":{},"reactionsCount":0,"myReactions":[],"isDeleted":false,"editedAt":"$now","mentionees":[],
                "path":"c0/c1","segmentNumber":1,"createdAt":"$now","updatedAt":"$now"}],"users":[]}"""
        )
    )

    @After
    fun tearDown() = session.stop()

    @Test
    fun aReplyNamesThePostAndItsParentAndComesBack() {
        session.start()

        val comment = AmitySocialClient.newCommentRepository()
            .createComment()
            .post("p1")
            .parentId("c0")
            .with()
            .text("Agreed")
            .build()
            .send()
            .timeout(10, TimeUnit.SECONDS)
            .blockingGet()

        val body = JsonParser.parseString(session.request("/api/v3/comments").body.readUtf8()).asJsonObject
        assertEquals("post", body["referenceType"].asString)
        assertEquals("p1", body["referenceId"].asString)
        assertEquals("c0", body["parentId"].asString)
        assertEquals("Agreed", body["data"].asJsonObject["text"].asString)
        assertEquals("c1", comment.getCommentId())
        assertEquals("c0", comment.getParentId())
        assertEquals("Agreed", comment.getData().get("text").asString)
    }
}
