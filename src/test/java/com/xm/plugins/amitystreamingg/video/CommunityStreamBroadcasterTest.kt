package com.xm.plugins.amitystreamingg.video

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.elvivik.socialcloud.sdk.video.AmityCameraView
import com.elvivik.socialcloud.sdk.video.model.AmityStreamBroadcasterState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Broadcasting live (CommunityStreamBroadcaster over the camera view, with the RTMP publisher's
 * stand-in): publishing to the stream's address reports connecting, then connected; a paused
 * broadcast resumes to the same address.
 */
@RunWith(RobolectricTestRunner::class)
class CommunityStreamBroadcasterTest {

    @Test
    fun aBroadcastConnectsToItsAddressAndResumesThereAfterAPause() {
        val broadcaster = CommunityStreamBroadcaster.Builder(AmityCameraView(ApplicationProvider.getApplicationContext())).build()
        val states = broadcaster.getStateFlowable().map { it.javaClass.simpleName }.test()

        broadcaster.startPublish("rtmp://live.invalid/app/s1")
        broadcaster.pausePublish()
        broadcaster.resumePublish()
        // the publisher's handler tells its listener on the main looper
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("CONNECTING", "CONNECTED", "CONNECTING", "CONNECTED"), states.values())
    }
}
