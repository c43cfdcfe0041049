package com.elvivik.socialcloud.uikit.community.compose.comment

import com.elvivik.socialcloud.sdk.api.core.SdkTestSession
import com.elvivik.socialcloud.sdk.api.core.collectPaged
import com.elvivik.socialcloud.sdk.model.social.comment.AmityComment
import io.reactivex.rxjava3.core.Flowable
import kotlinx.coroutines.reactive.asPublisher
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The story's comment tray, as it opens on a story: it asks the server for that story's comments and
 * lists them newest first with their text and author.
 */
@RunWith(RobolectricTestRunner::class)
class AmityCommentTrayComponentViewModelTest {

    private val now = DateTime.now(DateTimeZone.UTC)
    private fun comment(id: String, text: String, minutesAgo: Int) = """{"commentId":"$id","_id":"$id",
        "referenceType":"story","referenceId":"s1","userId":"u2","dataType":"text","dataTypes":["text"],
        "targetType":"community","targetId":"g1","attachments":[],"data":{"text":"$text"},"childrenNumber":0,
        "reactions":{},"reactionsCount":0,"myReactions":[],"isDeleted":false,"editedAt":"${now.minusMinutes(minutesAgo)}",
        "mentionees":[],"path":"s1/$id","segmentNumber":1,
        "createdAt":"${now.minusMinutes(minutesAgo)}","updatedAt":"${now.minusMinutes(minutesAgo)}"}"""

    private val session = SdkTestSession(
        mapOf(
            "/api/v3/comments|referenceType=story&referenceId=s1" to """{
                "comments":[${comment("c2", "Nice chart", 1)},${comment("c1", "First!", 10)}],
                "users":[{"userId":"u2","displayName":"Bob","createdAt":"$now","updatedAt":"$now"}],
                "files":[],"paging":{}}"""
        )
    )

    @After
    fun tearDown() = session.stop()

    @Test
    fun theTrayListsTheStorysCommentsNewestFirst() {
        session.start()
        val viewModel = AmityCommentTrayComponentViewModel()

        viewModel.fetchComments(AmityComment.Reference.STORY("s1"))
        val comments = collectPaged(Flowable.fromPublisher(viewModel.comments.asPublisher()), 2) { it.getCommentId() }

        assertEquals(listOf("c2", "c1"), comments.map { it.getCommentId() })
        assertEquals("Nice chart", comments[0].getData().get("text").asString)
        assertEquals("Bob", comments[0].getCreator()!!.displayName)
    }
}
