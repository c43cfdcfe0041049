package com.xm.feature.community.ui.feed

import android.os.Looper
import com.elvivik.socialcloud.sdk.api.core.SdkTestSession
import com.elvivik.socialcloud.sdk.api.core.collectPaged
import com.elvivik.socialcloud.uikit.community.compose.story.target.utils.AmityStoryTargetRingUiState
import com.xm.feature.community.ui.stories.model.CommunityStoryTarget
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.reactive.asPublisher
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

    private val session = SdkTestSession()

    @After
    fun tearDown() = session.stop()

    @Test
    fun unseenCommunitiesComeFirstThenTheSeenOnes() {
        val store = session.store
        store.communities.add("c1", "Gold traders", "u2", members = listOf("u1"))
        store.communities.add("c2", "Forex daily", "u2", members = listOf("u1"))
        // u1 has not seen the story in c1, has seen the one in c2
        store.stories.add("c1", "u2")
        store.stories.see(store.stories.add("c2", "u2"), "u1")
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
