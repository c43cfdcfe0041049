package com.trading.version_manager

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.trading.version_manager.data.Interval
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VersionCheckTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun checkRunsAgainOnlyAfterTheIntervalSinceTheDialog() {
        val helper = PreferencesHelper(context, Interval(1, TimeUnit.HOURS))
        assertTrue(helper.shouldCheckForUpdate())

        helper.saveLastTimeSawDialog()
        assertFalse(helper.shouldCheckForUpdate())
        assertTrue(PreferencesHelper(context, Interval(0, TimeUnit.HOURS)).shouldCheckForUpdate())
    }

    @Test
    fun latestVersionBeforeUpdateIsKept() {
        val helper = PreferencesHelper(context, Interval(1, TimeUnit.DAYS))
        assertEquals(Int.MIN_VALUE, helper.latestVersionBeforeUpdate)
        helper.latestVersionBeforeUpdate = 417000046
        assertEquals(417000046, PreferencesHelper(context, Interval(1, TimeUnit.DAYS)).latestVersionBeforeUpdate)
    }

    @Test
    fun versionFileIsFetchedAndErrorsReported() {
        val server = MockWebServer()
        server.enqueue(MockResponse().setBody("""{"version":417000046,"forceUpdate":true}"""))
        server.enqueue(MockResponse().setResponseCode(500).setBody("down"))
        server.start()
        try {
            val bodies = mutableListOf<String?>()
            val done = CountDownLatch(2)
            repeat(2) {
                NetworkClient.getVersion(
                    server.url("/version.json").toString(),
                    { response -> bodies += response.body()?.string(); done.countDown() },
                    { done.countDown() }
                )
                Thread.sleep(200)
            }
            assertTrue(done.await(5, TimeUnit.SECONDS))
            assertEquals("""{"version":417000046,"forceUpdate":true}""", bodies[0])
            assertNull(bodies[1])

            var failure: Throwable? = null
            NetworkClient.getVersion("not a url", { }, { failure = it })
            assertTrue(failure is IllegalArgumentException)
        } finally {
            server.shutdown()
        }
    }
}
