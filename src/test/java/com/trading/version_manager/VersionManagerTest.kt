/*
 * Tests the update manager against a local mock server, recording each reported state through its
 * listener. The manager fetches the version file, compares it with the given version code, reports
 * a state, and may show an update dialog on the main thread. Tests poll until the expected states
 * or dialog appear, idling the main looper so posted work runs, and stop after five seconds. The
 * cases cover an update offer, an up-to-date result after a finished update, an APK download
 * outside the Play Store, and a fallback domain.
 */
package com.trading.version_manager

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.DownloadManager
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class VersionManagerTest {

    private val server = MockWebServer()
    /**
     * States can be reported from a background thread while the test thread reads them, so a
     * copy-on-write list is used.
     */
    private val states = CopyOnWriteArrayList<State>()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.shutdown()

    /**
     * A zero interval lets every check run at once, and the empty APK path is never used on the
     * Play Store path.
     */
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

    /**
     * Loops until at least count states exist and until holds, or until the five-second deadline
     * passes; the last idle runs work posted on the main looper just before the loop exits.
     */
    private fun awaitStates(count: Int, until: () -> Boolean = { true }) {
        val deadline = System.currentTimeMillis() + 5_000
        while ((states.size < count || !until()) && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun newerVersionOffersTheUpdate() {
        server.enqueue(MockResponse().setBody("""{"version":417000046,"forceUpdate":false}"""))
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        // The server's 417000046 is one above the running 417000045, so an update is offered.
        manager(versionCode = 417000045).checkForUpdate(activity)
        // the dialog is posted to the main thread after the state is reported
        awaitStates(1) { ShadowAlertDialog.getLatestAlertDialog() != null }

        assertEquals(listOf(State.UpdateAvailable), states)
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog?
        assertNotNull(dialog)
        assertTrue(dialog!!.isShowing)
    }

    @Test
    fun sameVersionIsUpToDateAndAFinishedUpdateIsReported() {
        // The file has no forceUpdate field; its version equals the running one.
        server.enqueue(MockResponse().setBody("""{"version":417000045}"""))
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val manager = manager(versionCode = 417000045)
        // Storing the running version as the one seen before an update makes the manager report
        // the update as completed, and then up to date.
        PreferencesHelper(activity, Interval(0, TimeUnit.MILLISECONDS)).latestVersionBeforeUpdate = 417000045

        manager.checkForUpdate(activity)
        awaitStates(2)

        assertEquals(listOf(State.UpdateCompleted, State.UpToDate), states)
    }

    /** Outside the Play Store, the accepted update is the domain's APK, handed to the device's download manager. */
    @Test
    fun acceptedUpdateDownloadsTheDomainsApk() {
        server.enqueue(MockResponse().setBody("""{"version":417000046,"forceUpdate":false}"""))
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The permission is granted because the APK download writes to external storage.
        shadowOf(activity.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val apk = server.url("/xm.apk").toString()
        val manager = VersionManager(
            domain = VersionManager.DomainPath(apkPath = apk, versionPath = server.url("/version.json").toString()),
            packageName = "com.xm.webapp",
            isOnGooglePlay = false,
            versionCode = 417000045,
            authority = "com.xm.webapp.provider",
            interval = Interval(0, TimeUnit.MILLISECONDS)
        )

        manager.checkForUpdate(activity)
        // No listener is set here, so states stay empty and only the dialog is waited for.
        awaitStates(0) { ShadowAlertDialog.getLatestAlertDialog() != null }
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()

        val downloads = activity.getSystemService(DownloadManager::class.java).query(DownloadManager.Query())
        // Reads the URI column of each row the download manager holds until the cursor runs out.
        val uris = generateSequence { if (downloads.moveToNext()) downloads.getString(downloads.getColumnIndexOrThrow(DownloadManager.COLUMN_URI)) else null }.toList()
        // Exactly one download was queued, and it is the domain's APK.
        assertEquals(listOf(apk), uris)
    }

    @Test
    fun unreachablePrimaryDomainFallsBackOnce() {
        server.enqueue(MockResponse().setBody("""{"version":417000046}"""))
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Nothing listens on port 1 of the loopback address, so the primary fetch fails and the
        // manager turns to the fallback domain.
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

        // Only one response is queued, and the single request seen asks for the fallback path.
        assertEquals("/fallback.json", server.takeRequest(1, TimeUnit.SECONDS)?.path)
        // Version code 1 is below 417000046, so the fallback's answer offers an update.
        assertEquals(listOf(State.UpdateAvailable), states)
    }
}
