/*
 * Seeds two streams hosted by u2, one recorded and one with the default status. It sets the view
 * model's status filter to RECORDED before fetching, and pushes the pages through a replay
 * processor into collectPaged. It then checks the only stream shown, its header name, its text and
 * the status query parameter the session recorded for the listing request.
 */
package com.xm.feature.community.ui.livefeed

import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.api.core.SdkTestSession
import com.elvivik.socialcloud.sdk.api.core.collectPaged
import com.elvivik.socialcloud.sdk.model.video.stream.AmityStream
import com.xm.feature.community.core.CommunityUserAvatarUtils
import com.xm.feature.community.ui.livefeed.model.LivestreamUiModel
import io.reactivex.rxjava3.processors.ReplayProcessor
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The community's Live tab, as its ribbon switches to recorded streams: the list asks the server for
 * the recorded streams only and shows each with its host's name and its title and description.
 */
@RunWith(RobolectricTestRunner::class)
class CommunityLiveFeedViewModelTest {

    private val session = SdkTestSession()

    @After
    fun tearDown() = session.stop()

    @Test
    fun theRecordedRibbonListsRecordedStreamsWithTheirHost() {
        session.store.users.add("u2", "Bob")
        val r1 = session.store.stories.addStream("Market open", "u2", status = "recorded", description = "Gold and oil")
        session.store.stories.addStream("Live now", "u2")
        session.start()
        val viewModel = CommunityLiveFeedViewModel(CommunityUserAvatarUtils(), Schedulers.single(), Schedulers.io())
        val pages = ReplayProcessor.create<PagingData<LivestreamUiModel>>()

        // update must come before fetchLivestreams so the request carries the recorded status. The
        // stream added without a status must then not appear.
        viewModel.update(AmityStream.Status.RECORDED)
        viewModel.fetchLivestreams { pages.onNext(it) }
        val streams = collectPaged(pages, 1) { it.streamId }

        val stream = streams.single()
        assertEquals(r1, stream.streamId)
        assertEquals("Bob", stream.headerItem.displayName)
        // The content text joins title and description with a blank line: "Market open" + "\n\n" +
        // "Gold and oil".
        assertEquals("Market open\n\nGold and oil", stream.contentItem.text)
        // The listing request to /api/v3/video-streaming is expected to carry "recorded" as its
        // "statuses[]" parameter.
        assertEquals("recorded", session.request("/api/v3/video-streaming").requestUrl!!.queryParameter("statuses[]"))
    }
}
