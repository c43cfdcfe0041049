package com.xm.plugins.amitystreamingg.video

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.elvivik.socialcloud.sdk.video.AmityCameraView
import com.elvivik.socialcloud.sdk.video.model.AmityStreamBroadcasterState
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.net.SocketException
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * Broadcasting live (CommunityStreamBroadcaster over the camera view, with the RTMP publisher's
 * stand-in): publishing to the stream's address reports connecting, then connected; a paused
 * broadcast resumes to the same address; one stopped while it reconnects after a socket error stays
 * stopped.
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

    @Test
    fun aBroadcastStoppedWhileReconnectingIsNotResumedWhenTheNetworkIsBack() {
        val ticks = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { ticks }
        try {
            val context = ApplicationProvider.getApplicationContext<Context>()
            val connectivity = context.getSystemService(ConnectivityManager::class.java)
            val wifi = ShadowNetworkCapabilities.newInstance()
            shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
            val broadcaster = CommunityStreamBroadcaster.Builder(AmityCameraView(context)).build() as CommunityStreamBroadcaster
            val states = broadcaster.getStateFlowable().map { it.javaClass.simpleName }.test()
            broadcaster.startPublish("rtmp://live.invalid/app/s1")
            shadowOf(Looper.getMainLooper()).idle()

            // the publisher reports the socket lost, then the user stops the broadcast
            broadcaster.rtmpListener!!.onRtmpSocketException(SocketException("reset"))
            broadcaster.stopPublish()
            repeat(5) {
                ticks.advanceTimeBy(1, TimeUnit.SECONDS)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            }

            assertEquals(listOf("CONNECTING", "CONNECTED", "DISCONNECTED", "CONNECTING"), states.values())
        } finally {
            RxJavaPlugins.reset()
        }
    }
}
