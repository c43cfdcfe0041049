package com.xm.feature.community.ui.livestream

import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.elvivik.socialcloud.sdk.api.core.SdkTestSession
import com.xm.webTrader.AppAgainstBackend.idleUntil
import com.xm.webapp.TestXmApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Watching a live stream in the real app (CommunityLivestreamActivity, as a live post or the Live tab
 * opens it): the stream is read from the social server and its live address (the watcher's HLS URL)
 * is played, with the live label shown.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class CommunityLivestreamActivityTest {

    private val session = SdkTestSession()

    @After
    fun tearDown() = session.stop()

    @Test
    fun theLiveStreamsAddressIsPlayedWithTheLiveLabel() {
        session.store.users.add("u2", "Bob")
        val s1 = session.store.stories.addStream("Market open", "u2")
        session.start()
        val intent = CommunityLivestreamActivity.createIntent(
            ApplicationProvider.getApplicationContext(), streamId = s1, postId = "p1", creatorId = "u2"
        )
        val activity = Robolectric.buildActivity(CommunityLivestreamActivity::class.java, intent).setup().get()

        idleUntil { activity.binding.videoPlayer.player != null }

        val player = activity.binding.videoPlayer.player!!
        assertEquals("https://video.invalid/$s1.m3u8", player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertEquals(true, player.playWhenReady)
        assertEquals(View.VISIBLE, activity.binding.liveLabel.visibility)
        assertEquals("GET", session.request("/api/v3/video-streaming/$s1").method)
    }
}
