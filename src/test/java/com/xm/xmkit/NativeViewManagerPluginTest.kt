package com.xm.xmkit

import android.content.pm.PackageInfo
import android.os.Bundle
import android.os.Looper
import com.getcapacitor.BridgeActivity
import com.getcapacitor.MessageHandler
import com.xm.webapp.TestXmApplication
import com.xm.xmkit.native_.view.NativeViewBus
import com.xm.xmkit.native_.view.NativeViewIntent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowWebView

/**
 * The hybrid web app's native view plugin through Capacitor's bridge: the page's hideSplashScreen
 * call reaches the native splash, which waits on NativeViewBus for it (NativeSplashHandler's wait;
 * the handler itself runs from the platform splash screen's exit listener, which Robolectric never
 * calls, so the test waits on the bus as the handler does).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class NativeViewManagerPluginTest {

    /** Capacitor's own host activity with the plugin registered, as a hybrid screen registers it. */
    class HybridScreen : BridgeActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            registerPlugin(NativeViewManagerPlugin::class.java)
            super.onCreate(savedInstanceState)
        }
    }

    @Test
    fun thePagesHideSplashCallReachesTheWaitingSplash() {
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.google.android.webview"; versionName = "120.0.6099.230" })
        val screen = Robolectric.buildActivity(HybridScreen::class.java).setup().get()
        val webView = screen.bridge.webView
        val page = shadowOf(webView).getJavascriptInterface("androidBridge") as MessageHandler
        val splash = CoroutineScope(Dispatchers.Unconfined)
        try {
            val hide = splash.async { NativeViewBus.intent.first() }

            page.postMessage("""{"callbackId":"5","pluginId":"NativeViewManager","methodName":"hideSplashScreen","options":{}}""")
            val deadline = System.currentTimeMillis() + 20_000
            while ((!hide.isCompleted || shadowOf(webView).lastEvaluatedJavascript?.contains("\"callbackId\":\"5\"") != true) && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }

            assertTrue(hide.isCompleted)
            assertEquals(NativeViewIntent.HideSplashScreen, runBlocking { hide.await() })
            assertTrue(shadowOf(webView).lastEvaluatedJavascript.orEmpty().contains("\"success\":true"))
        } finally {
            splash.cancel()
        }
    }
}
