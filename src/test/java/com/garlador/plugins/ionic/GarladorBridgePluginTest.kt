package com.garlador.plugins.ionic

import android.os.Looper
import com.garlador.sdk.GarladorPopupDelegate
import com.garlador.sdk.GarladorSDK
import com.garlador.sdk.domain.PopupContent
import com.garlador.sdk.internal.SdkHolder
import com.garlador.sdk.internal.SocketEventListener
import com.xm.webapp.TestXmApplication
import com.xm.xmkit.HybridPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The hybrid web app's popup plugin through Capacitor's bridge: a popup the SDK is about to show
 * is offered to the page (its popupShouldOpen listener), and the page's answer decides it; the
 * SDK's log messages reach the page while it listens for them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class GarladorBridgePluginTest {

    @Test
    fun thePageDeclinesAPopupTheSdkOffersIt() {
        val page = HybridPage(GarladorBridgePlugin::class.java)
        try {
            page.post("""{"callbackId":"1","pluginId":"GarladorBridge","methodName":"addListener","options":{"eventName":"popupShouldOpen"}}""")
            // the plugin loads with the bridge and becomes the SDK's popup delegate
            page.waitFor { GarladorSDK.delegate != null }
            var decision: Boolean? = null

            // the SDK's popup manager asks its delegate before it shows a popup
            GarladorSDK.delegate!!.popupShouldOpenWithCallback(
                PopupContent("m-42", "<p>Bonus</p>", mapOf("campaign" to "spring"), emptyMap()),
                object : GarladorPopupDelegate.OpenCallback {
                    override fun onDecision(shouldOpen: Boolean) {
                        decision = shouldOpen
                    }
                })
            page.waitFor { page.lastScript.contains("m-42") }
            val offer = page.lastScript
            assertTrue(offer, offer.contains("\"callbackId\":\"1\"") && offer.contains("\"messageId\":\"m-42\""))

            page.post("""{"callbackId":"2","pluginId":"GarladorBridge","methodName":"saveShouldOpenPopup","options":{"state":false}}""")
            page.waitFor { decision != null && page.lastScript.contains("\"callbackId\":\"2\"") }

            assertEquals(false, decision)
            assertTrue(page.lastScript.contains("\"success\":true"))
        } finally {
            GarladorSDK.delegate = null
        }
    }

    @Test
    fun logMessagesStopOnceThePageRemovesItsLogListener() {
        val page = HybridPage(GarladorBridgePlugin::class.java)
        // the SDK's socket hands its log messages to the registered log listeners
        val socket = SocketEventListener(SdkHolder.getInstance())
        try {
            page.post("""{"callbackId":"1","pluginId":"GarladorBridge","methodName":"addListener","options":{"eventName":"onGarladorLogMessageReceived"}}""")
            page.post("""{"callbackId":"2","pluginId":"GarladorBridge","methodName":"registerLogListener","options":{}}""")
            page.waitFor { page.lastScript.contains("\"callbackId\":\"2\"") }
            socket.onManagerMessage("socket opened")
            page.waitFor { page.lastScript.contains("socket opened") }
            assertTrue(page.lastScript, page.lastScript.contains("socket opened"))

            page.post("""{"callbackId":"3","pluginId":"GarladorBridge","methodName":"removeLogListener","options":{}}""")
            page.waitFor { page.lastScript.contains("\"callbackId\":\"3\"") }
            socket.onManagerMessage("socket closed")
            shadowOf(Looper.getMainLooper()).idle()

            assertFalse(page.lastScript, page.lastScript.contains("socket closed"))
        } finally {
            GarladorSDK.delegate = null
        }
    }
}
