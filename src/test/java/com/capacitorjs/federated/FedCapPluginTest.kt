package com.capacitorjs.federated

import android.content.pm.PackageInfo
import android.os.Bundle
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.getcapacitor.BridgeActivity
import com.getcapacitor.CapConfig
import com.getcapacitor.MessageHandler
import com.xm.webapp.TestXmApplication
import org.json.JSONObject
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
 * The hybrid web app's federated apps plugin through Capacitor's bridge: the micro apps named in
 * its config are registered for live updates when it loads, and the page's sync of one of them
 * answers with the version the device holds for it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class FedCapPluginTest {

    /** Capacitor's own host activity with the plugin and its section of the Capacitor config. */
    class HybridScreen : BridgeActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            config = CapConfig.Builder(this).setPluginsConfiguration(JSONObject("""
                {"FederatedCapacitor": {
                  "shell": {"name": "shell"},
                  "apps": [{"name": "portfolio", "liveUpdateConfig": {"appId": "portfolio-app", "channel": "beta"}}]
                }}""")).create()
            registerPlugin(FedCapPlugin::class.java)
            super.onCreate(savedInstanceState)
        }
    }

    @Test
    fun aMicroAppsSyncAnswersTheVersionTheDeviceHolds() {
        val app = ApplicationProvider.getApplicationContext<TestXmApplication>()
        File(app.filesDir, "ionic_apps/portfolio-app/snap-7").mkdirs()
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.google.android.webview"; versionName = "120.0.6099.230" })
        val screen = Robolectric.buildActivity(HybridScreen::class.java).setup().get()
        val webView = screen.bridge.webView
        val page = shadowOf(webView).getJavascriptInterface("androidBridge") as MessageHandler

        page.postMessage("""{"callbackId":"4","pluginId":"FederatedCapacitor","methodName":"syncOne","options":{"appId":"portfolio-app"}}""")
        val deadline = System.currentTimeMillis() + 20_000
        while (shadowOf(webView).lastEvaluatedJavascript?.contains("\"callbackId\":\"4\"") != true && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        val answer = shadowOf(webView).lastEvaluatedJavascript.orEmpty()
        assertTrue(answer, answer.contains("\"success\":true"))
        assertTrue(answer, answer.contains("\"liveUpdate\":{\"appId\":\"portfolio-app\",\"channel\":\"beta\"}"))
        assertTrue(answer, answer.contains("\"snapshot\":{\"id\":\"snap-7\",\"buildId\":\"snap-7\"}"))
        assertTrue(answer, answer.contains("\"activeApplicationPathChanged\":true"))
    }
}
