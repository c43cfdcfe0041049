package com.xm.xmkit

import android.content.pm.PackageInfo
import android.os.Bundle
import android.os.Looper
import com.getcapacitor.BridgeActivity
import com.getcapacitor.MessageHandler
import com.xm.webapp.TestXmApplication
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowWebView

/**
 * The hybrid web app's XMKit plugin through Capacitor's bridge: a call the page posts to the bridge
 * reaches the plugin, and its answer goes back to the page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class XMKitPluginTest {

    /** Capacitor's own host activity with the app's plugin registered, as a hybrid screen registers it. */
    class HybridScreen : BridgeActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            registerPlugin(XMKitPlugin::class.java)
            super.onCreate(savedInstanceState)
        }
    }

    @Test
    fun anEchoCallFromThePageIsAnsweredWithItsValue() {
        // the device's system web view, which the bridge checks before it loads the page
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.google.android.webview"; versionName = "120.0.6099.230" })
        val screen = Robolectric.buildActivity(HybridScreen::class.java).setup().get()
        val webView = screen.bridge.webView
        val page = shadowOf(webView).getJavascriptInterface("androidBridge") as MessageHandler

        page.postMessage("""{"callbackId":"7","pluginId":"XMKit","methodName":"echo","options":{"value":"hello"}}""")
        val deadline = System.currentTimeMillis() + 10_000
        while (shadowOf(webView).lastEvaluatedJavascript?.contains("hello") != true && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        val answer = shadowOf(webView).lastEvaluatedJavascript.orEmpty()
        assertTrue(answer, answer.contains("\"callbackId\":\"7\"") && answer.contains("\"value\":\"hello\""))
    }
}
