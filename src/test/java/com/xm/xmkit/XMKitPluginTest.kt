package com.xm.xmkit

import com.xm.webapp.TestXmApplication
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The hybrid web app's XMKit plugin through Capacitor's bridge: a call the page posts to the bridge
 * reaches the plugin, and its answer goes back to the page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class XMKitPluginTest {

    @Test
    fun anEchoCallFromThePageIsAnsweredWithItsValue() {
        val page = HybridPage(XMKitPlugin::class.java)

        page.post("""{"callbackId":"7","pluginId":"XMKit","methodName":"echo","options":{"value":"hello"}}""")
        page.waitFor { page.lastScript.contains("hello") }

        val answer = page.lastScript
        assertTrue(answer, answer.contains("\"callbackId\":\"7\"") && answer.contains("\"value\":\"hello\""))
    }
}
