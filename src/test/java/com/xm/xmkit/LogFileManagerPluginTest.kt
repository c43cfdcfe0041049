package com.xm.xmkit

import android.content.pm.PackageInfo
import android.os.Bundle
import android.os.Looper
import com.getcapacitor.BridgeActivity
import androidx.test.core.app.ApplicationProvider
import com.getcapacitor.MessageHandler
import com.xm.webapp.TestXmApplication
import com.xm.xmkit.native_.logfile.LogFileManagerInitializer
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowWebView
import java.io.File

/**
 * The hybrid web app's log file plugin through Capacitor's bridge: a log line the page stores is
 * written, with its level and context, to the app's log file (the one the feedback mail attaches).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class LogFileManagerPluginTest {

    /** Capacitor's own host activity with the plugin registered, as a hybrid screen registers it. */
    class HybridScreen : BridgeActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            registerPlugin(LogFileManagerPlugin::class.java)
            super.onCreate(savedInstanceState)
        }
    }

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun aLogLineFromThePageIsWrittenToTheLogFile() {
        // On a device the startup provider runs the app's initializers (the manifest's androidx.startup
        // entry) once per process; Robolectric does not run it, so the log file's initializer is run
        // here for this test's app.
        LogFileManagerInitializer().create(ApplicationProvider.getApplicationContext())
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.google.android.webview"; versionName = "120.0.6099.230" })
        val screen = Robolectric.buildActivity(HybridScreen::class.java).setup().get()
        val webView = screen.bridge.webView
        val page = shadowOf(webView).getJavascriptInterface("androidBridge") as MessageHandler
        val log = File(screen.filesDir, "logs/log_0.log")
        // the initializer opens the log file and writes its session line
        waitFor { log.exists() && log.readText().contains("SESSION STARTED") }

        page.postMessage("""{"callbackId":"3","pluginId":"LogFileManager","methodName":"store","options":{"logLevel":"warning","message":"quotes stalled","context":{"symbol":"EURUSD"}}}""")
        waitFor { log.readText().contains("quotes stalled") }

        val line = log.readLines().single { it.contains("quotes stalled") }
        assertTrue(line, line.contains(" || WARN || quotes stalled || {\"symbol\":\"EURUSD\"}"))
        waitFor { shadowOf(webView).lastEvaluatedJavascript?.contains("\"callbackId\":\"3\"") == true }
        assertTrue(shadowOf(webView).lastEvaluatedJavascript.orEmpty().contains("\"success\":true"))
    }
}
