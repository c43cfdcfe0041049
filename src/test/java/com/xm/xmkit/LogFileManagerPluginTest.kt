package com.xm.xmkit

import androidx.test.core.app.ApplicationProvider
import com.xm.webapp.TestXmApplication
import com.xm.xmkit.native_.logfile.LogFileManagerInitializer
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/**
 * The hybrid web app's log file plugin through Capacitor's bridge: a log line the page stores is
 * written, with its level and context, to the app's log file (the one the feedback mail attaches).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class LogFileManagerPluginTest {

    @Test
    fun aLogLineFromThePageIsWrittenToTheLogFile() {
        // On a device the startup provider runs the app's initializers (the manifest's androidx.startup
        // entry) once per process; Robolectric does not run it, so the log file's initializer is run
        // here for this test's app.
        LogFileManagerInitializer().create(ApplicationProvider.getApplicationContext())
        val page = HybridPage(LogFileManagerPlugin::class.java)
        val log = File(page.screen.filesDir, "logs/log_0.log")
        // the initializer opens the log file and writes its session line
        page.waitFor { log.exists() && log.readText().contains("SESSION STARTED") }

        page.post("""{"callbackId":"3","pluginId":"LogFileManager","methodName":"store","options":{"logLevel":"warning","message":"quotes stalled","context":{"symbol":"EURUSD"}}}""")
        page.waitFor { log.readText().contains("quotes stalled") }

        val line = log.readLines().single { it.contains("quotes stalled") }
        assertTrue(line, line.contains(" || WARN || quotes stalled || {\"symbol\":\"EURUSD\"}"))
        page.waitFor { page.lastScript.contains("\"callbackId\":\"3\"") }
        assertTrue(page.lastScript.contains("\"success\":true"))
    }
}
