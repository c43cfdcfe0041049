package com.xm.feature.community.ui.feed

import android.os.Looper
import com.elvivik.socialcloud.sdk.api.core.SdkTestSession
import com.elvivik.socialcloud.sdk.api.core.collectPaged
import com.elvivik.socialcloud.uikit.community.compose.story.target.utils.AmityStoryTargetRingUiState
import com.xm.feature.community.ui.stories.model.CommunityStoryTarget
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.reactive.asPublisher
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * The feed's story row, as CommunityFeedFragment's story panel loads it: communities with a story the
 * user has not seen come first with an unseen ring, then those already seen (the server's "smart"
 * order: its unseen page, then its seen page), each row with the community's name.
 */
@RunWith(RobolectricTestRunner::class)
class CommunityFeedStoriesViewModelTest {

    private val now = DateTime.now(DateTimeZone.UTC)
    private fun page(targetId: String, name: String, seenUntil: DateTime) = """{
        "storyTargets":[{"targetId":"internal-$targetId","targetPublicId":"$targetId","targetType":"community",
          "lastStoryExpiresAt":"${now.plusHours(2)}","lastStorySeenExpiresAt":"$seenUntil","targetUpdatedAt":"$now"}],
        "stories":[],"users":[],"files":[],"communityUsers":[],"communityCategories":[],"reactions":[],
        "communities":[{"communityId":"$targetId","channelId":"$targetId","userId":"u2","displayName":"$name",
          "isPublic":true,"isOfficial":false,"postsCount":3,"membersCount":10,"isDeleted":false,
          "createdAt":"$now","updatedAt":"$now"}],
        "paging":{}
    }"""

    private val session = SdkTestSession(
        mapOf(
            "/api/v4/me/global-story-targets|seenState=unseen" to page("c1", "Gold traders", now.plusHours(1)),
            "/api/v4/me/global-story-targets|seenState=seen" to page("c2", "Forex daily", now.plusHours(2))
        )
    )

    @After
    fun tearDown() = session.stop()

    @Test
    fun unseenCommunitiesComeFirstThenTheSeenOnes() {
        session.start()
        val viewModel = CommunityFeedStoriesViewModel(Schedulers.single(), Schedulers.io())

        viewModel.fetchStories()
        val reader = Executors.newSingleThreadExecutor()
        val rows = reader.submit<List<CommunityStoryTarget>> {
            // The row is reloaded by asking for the stories again (the panel shown again), never by
            // refreshing its list: the SDK's smart query, once it has moved on to the seen targets,
            // refreshes with those alone (StoryTargetMediator.hasLoadedUnSeen stays set).
            collectPaged(Flowable.fromPublisher(viewModel.pagingDataFlow.asPublisher()), 2, refresh = { viewModel.fetchStories() }) { it.targetId }
        }
        // the view model collects the SDK's pages on the main thread
        val deadline = System.currentTimeMillis() + 40_000
        while (!rows.isDone && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val shown = rows.get(1, TimeUnit.SECONDS)
        reader.shutdown()

        assertEquals(listOf("c1", "c2"), shown.map { it.targetId })
        assertEquals(listOf("Gold traders", "Forex daily"), shown.map { it.targetDisplayName })
        assertEquals(
            listOf(AmityStoryTargetRingUiState.HAS_UNSEEN, AmityStoryTargetRingUiState.SEEN),
            shown.map { it.state }
        )
    }
}
