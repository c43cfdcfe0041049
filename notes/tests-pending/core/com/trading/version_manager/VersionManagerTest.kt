package com.trading.version_manager

import android.app.Activity
import android.app.AlertDialog
import com.trading.version_manager.data.Interval
import com.trading.version_manager.util.State
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class VersionManagerTest {

    private val server = MockWebServer()
    private val states = CopyOnWriteArrayList<State>()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.shutdown()

    private fun manager(versionCode: Int) = VersionManager(
        domain = VersionManager.DomainPath(apkPath = "", versionPath = server.url("/version.json").toString()),
        packageName = "com.xm.webapp",
        isOnGooglePlay = true,
        versionCode = versionCode,
        authority = "com.xm.webapp.provider",
        interval = Interval(0, TimeUnit.MILLISECONDS)
    ).apply {
        updateStateListener = object : VersionManager.UpdateStateListener {
            override fun onStateChanged(state: State) {
                states += state
            }
        }
    }

    private fun awaitStates(count: Int) {
        val deadline = System.currentTimeMillis() + 5_000
        while (states.size < count && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun newerVersionOffersTheUpdate() {
        server.enqueue(MockResponse().setBody("""{"version":417000046,"forceUpdate":false}"""))
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        manager(versionCode = 417000045).checkForUpdate(activity)
        awaitStates(1)

        assertEquals(listOf(State.UpdateAvailable), states)
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog?
        assertNotNull(dialog)
        assertTrue(dialog!!.isShowing)
    }

    @Test
    fun sameVersionIsUpToDateAndAFinishedUpdateIsReported() {
        server.enqueue(MockResponse().setBody("""{"version":417000045}"""))
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val manager = manager(versionCode = 417000045)
        PreferencesHelper(activity, Interval(0, TimeUnit.MILLISECONDS)).latestVersionBeforeUpdate = 417000045

        manager.checkForUpdate(activity)
        awaitStates(2)

        assertEquals(listOf(State.UpdateCompleted, State.UpToDate), states)
    }

    @Test
    fun unreachablePrimaryDomainFallsBackOnce() {
        server.enqueue(MockResponse().setBody("""{"version":417000046}"""))
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val manager = VersionManager(
            domain = VersionManager.DomainPath("", "http://127.0.0.1:1/version.json"),
            fallBackDomain = VersionManager.DomainPath("", server.url("/fallback.json").toString()),
            packageName = "com.xm.webapp",
            isOnGooglePlay = true,
            versionCode = 1,
            authority = "a",
            interval = Interval(0, TimeUnit.MILLISECONDS)
        ).apply {
            updateStateListener = object : VersionManager.UpdateStateListener {
                override fun onStateChanged(state: State) {
                    states += state
                }
            }
        }

        manager.checkForUpdate(activity)
        awaitStates(1)

        assertEquals("/fallback.json", server.takeRequest(1, TimeUnit.SECONDS)?.path)
        assertEquals(listOf(State.UpdateAvailable), states)
    }
}
