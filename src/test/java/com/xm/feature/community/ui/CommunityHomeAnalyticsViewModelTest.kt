/*
 * Checks that the analytics view model gathers the impressions added between entering and leaving
 * the page and hands them to the repository as one list when the page is left. The fake repository
 * keeps one entry per call, so the tests compare the calls made, not just the posts.
 */
package com.xm.feature.community.ui

import com.xm.feature.community.domain.CommunityAnalyticsRepository
import com.xm.feature.community.domain.ImpressionEntity
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The feed's impressions: the posts seen while the community page shows are recorded together
 * when the page is left, once.
 */
class CommunityHomeAnalyticsViewModelTest {

    private class RecordingRepository : CommunityAnalyticsRepository {
        /**
         * Each recordPostsViewedEvent call adds one list here, so a repeated recording would show
         * as a second entry.
         */
        val recorded = mutableListOf<List<ImpressionEntity>>()

        override fun recordPostsViewedEvent(items: List<ImpressionEntity>) {
            recorded += items
        }

        override fun recordLiveViewedEvent(streamId: String, duration: Long, userId: String) = Unit
    }

    private val repository = RecordingRepository()
    /**
     * The trampoline scheduler runs the view model's work on the calling thread, so any recording
     * has happened before the assertions run.
     */
    private val viewModel = CommunityHomeAnalyticsViewModel(Schedulers.trampoline(), repository)

    @Test
    fun postsSeenOnThePageAreRecordedOnceWhenThePageIsLeft() {
        viewModel.onUserEnterPage()
        viewModel.impressionEntities += ImpressionEntity(postId = "p1", creatorId = "u1")
        viewModel.impressionEntities += ImpressionEntity(postId = "p2", creatorId = "u2")

        viewModel.onUserLeavePage()
        // A second leave, with nothing new seen, must add no further list.
        viewModel.onUserLeavePage()

        assertEquals(
            listOf(listOf(ImpressionEntity("p1", "u1"), ImpressionEntity("p2", "u2"))),
            repository.recorded
        )
    }

    @Test
    fun leavingWithoutSeenPostsRecordsNothing() {
        // The page was never entered and nothing was seen, so no list may reach the repository,
        // not even an empty one.
        viewModel.onUserLeavePage()

        assertEquals(emptyList<List<ImpressionEntity>>(), repository.recorded)
    }
}
