/*
 * Each test starts the session and fills the store with a user, a story and comments set at fixed
 * offsets from store.now(). It then calls fetchComments and reads the view model's comments flow.
 * asPublisher turns that flow into a Flowable, so the shared collectPaged helper can read it and
 * wait for the expected count. fetchComments is called before the flow is read.
 */
package com.elvivik.socialcloud.uikit.community.compose.comment

import com.elvivik.socialcloud.sdk.api.core.SdkTestSession
import com.elvivik.socialcloud.sdk.api.core.collectPaged
import com.elvivik.socialcloud.sdk.api.social.AmitySocialClient
import com.elvivik.socialcloud.sdk.model.social.comment.AmityComment
import io.reactivex.rxjava3.core.Flowable
import kotlinx.coroutines.reactive.asPublisher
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

    /**
     * A new session per test; tearDown stops it.
     */
    private val session = SdkTestSession()

    @After
    fun tearDown() = session.stop()

    @Test
    fun theTrayListsTheStorysCommentsNewestFirst() {
        session.start()
        val store = session.store
        val now = store.now()
        store.users.add("u2", "Bob")
        val storyId = store.stories.add("g1", "u2", now.minusHours(1))
        // The comments differ only in creation time, so their order shows how the tray sorts.
        val first = store.comments.add("story", storyId, "u2", "First!", createdAt = now.minusMinutes(10))
        val latest = store.comments.add("story", storyId, "u2", "Nice chart", createdAt = now.minusMinutes(1))
        val viewModel = AmityCommentTrayComponentViewModel()

        viewModel.fetchComments(AmityComment.Reference.STORY(storyId))
        // collectPaged waits for two comments, keyed by id.
        val comments = collectPaged(Flowable.fromPublisher(viewModel.comments.asPublisher()), 2) { it.getCommentId() }

        // The comment made one minute ago comes before the one made ten minutes ago.
        assertEquals(listOf(latest, first), comments.map { it.getCommentId() })
        // The text is read from the comment's JSON data under "text".
        assertEquals("Nice chart", comments[0].getData().get("text").asString)
        assertEquals("Bob", comments[0].getCreator()!!.displayName)
    }

    @Test
    fun theTrayPagesThroughAllTheStorysComments() {
        session.start()
        val store = session.store
        val now = store.now()
        store.users.add("u2", "Bob")
        val storyId = store.stories.add("g1", "u2", now.minusHours(2))
        // three server pages (60, 60, 10): the last is asked only as the user scrolls down the list
        val oldestFirst = (1..130).map { store.comments.add("story", storyId, "u2", "Comment $it", createdAt = now.minusMinutes(140 - it)) }
        val viewModel = AmityCommentTrayComponentViewModel()

        viewModel.fetchComments(AmityComment.Reference.STORY(storyId))
        val comments = collectPaged(Flowable.fromPublisher(viewModel.comments.asPublisher()), 130, refresh = {}) { it.getCommentId() }

        // Reversing the creation order gives newest first across all three pages, with nothing
        // missing or repeated.
        assertEquals(oldestFirst.reversed(), comments.map { it.getCommentId() })
    }

    @Test
    fun aQueryWithoutParentListsRepliesTooWhileTheTrayListsTopLevelComments() {
        session.start()
        val store = session.store
        val now = store.now()
        store.users.add("u2", "Bob")
        val storyId = store.stories.add("g1", "u2", now.minusHours(1))
        val comment = store.comments.add("story", storyId, "u2", "First!", createdAt = now.minusMinutes(10))
        // The reply's parentId points at the first comment, and the reply is the newer of the two.
        val reply = store.comments.add("story", storyId, "u2", "Agreed", parentId = comment, createdAt = now.minusMinutes(1))
        // This repository query sets no parent filter.
        val all = AmitySocialClient.newCommentRepository().getComments().story(storyId).build().query()

        // Without a parent filter the query returns the reply too, newest first.
        assertEquals(listOf(reply, comment), collectPaged(all, 2) { it.getCommentId() }.map { it.getCommentId() })

        val viewModel = AmityCommentTrayComponentViewModel()
        viewModel.fetchComments(AmityComment.Reference.STORY(storyId))
        val tray = collectPaged(Flowable.fromPublisher(viewModel.comments.asPublisher()), 1) { it.getCommentId() }

        // The tray shows only the top-level comment, so it must restrict results to comments
        // without a parent.
        assertEquals(listOf(comment), tray.map { it.getCommentId() })
    }
}
