package com.xm.xmkit

import com.xm.webapp.TestXmApplication
import com.xm.xmkit.native_.view.NativeViewBus
import com.xm.xmkit.native_.view.NativeViewIntent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The hybrid web app's native view plugin through Capacitor's bridge: the page's hideSplashScreen
 * call reaches the native splash, which waits on NativeViewBus for it (NativeSplashHandler's wait;
 * the handler itself runs from the platform splash screen's exit listener, which Robolectric never
 * calls, so the test waits on the bus as the handler does).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class NativeViewManagerPluginTest {

    @Test
    fun thePagesHideSplashCallReachesTheWaitingSplash() {
        val page = HybridPage(NativeViewManagerPlugin::class.java)
        val splash = CoroutineScope(Dispatchers.Unconfined)
        try {
            val hide = splash.async { NativeViewBus.intent.first() }

            page.post("""{"callbackId":"5","pluginId":"NativeViewManager","methodName":"hideSplashScreen","options":{}}""")
            page.waitFor { hide.isCompleted && page.lastScript.contains("\"callbackId\":\"5\"") }

            assertTrue(hide.isCompleted)
            assertEquals(NativeViewIntent.HideSplashScreen, runBlocking { hide.await() })
            assertTrue(page.lastScript.contains("\"success\":true"))
        } finally {
            splash.cancel()
        }
    }

    @Test
    fun aHideSentBeforeTheSplashWaitsStillReachesIt() {
        val page = HybridPage(NativeViewManagerPlugin::class.java)
        // the page asks to hide before the splash's exit listener has started waiting on the bus
        page.post("""{"callbackId":"6","pluginId":"NativeViewManager","methodName":"hideSplashScreen","options":{}}""")
        page.waitFor { page.lastScript.contains("\"callbackId\":\"6\"") }

        val hide = runBlocking { withTimeoutOrNull(2_000) { NativeViewBus.intent.first() } }
        assertEquals(NativeViewIntent.HideSplashScreen, hide)
    }
}
