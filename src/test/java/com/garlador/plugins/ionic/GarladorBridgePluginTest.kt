package com.garlador.plugins.ionic

import android.content.pm.PackageInfo
import android.os.Bundle
import android.os.Looper
import com.garlador.sdk.GarladorPopupDelegate
import com.garlador.sdk.GarladorSDK
import com.garlador.sdk.domain.PopupContent
import com.getcapacitor.BridgeActivity
import com.getcapacitor.MessageHandler
import com.xm.webapp.TestXmApplication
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
 * The hybrid web app's popup plugin through Capacitor's bridge: a popup the SDK is about to show
 * is offered to the page (its popupShouldOpen listener), and the page's answer decides it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class GarladorBridgePluginTest {

    /** Capacitor's own host activity with the plugin registered, as a hybrid screen registers it. */
    class HybridScreen : BridgeActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            registerPlugin(GarladorBridgePlugin::class.java)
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
    fun thePageDeclinesAPopupTheSdkOffersIt() {
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.google.android.webview"; versionName = "120.0.6099.230" })
        val screen = Robolectric.buildActivity(HybridScreen::class.java).setup().get()
        val webView = screen.bridge.webView
        val page = shadowOf(webView).getJavascriptInterface("androidBridge") as MessageHandler
        try {
            page.postMessage("""{"callbackId":"1","pluginId":"GarladorBridge","methodName":"addListener","options":{"eventName":"popupShouldOpen"}}""")
            // the plugin loads with the bridge and becomes the SDK's popup delegate
            waitFor { GarladorSDK.delegate != null }
            var decision: Boolean? = null

            // the SDK's popup manager asks its delegate before it shows a popup
            GarladorSDK.delegate!!.popupShouldOpenWithCallback(
                PopupContent("m-42", "<p>Bonus</p>", mapOf("campaign" to "spring"), emptyMap()),
                object : GarladorPopupDelegate.OpenCallback {
                    override fun onDecision(shouldOpen: Boolean) {
                        decision = shouldOpen
                    }
                })
            waitFor { shadowOf(webView).lastEvaluatedJavascript?.contains("m-42") == true }
            val offer = shadowOf(webView).lastEvaluatedJavascript.orEmpty()
            assertTrue(offer, offer.contains("\"callbackId\":\"1\"") && offer.contains("\"messageId\":\"m-42\""))

            page.postMessage("""{"callbackId":"2","pluginId":"GarladorBridge","methodName":"saveShouldOpenPopup","options":{"state":false}}""")
            waitFor { decision != null && shadowOf(webView).lastEvaluatedJavascript?.contains("\"callbackId\":\"2\"") == true }

            assertEquals(false, decision)
            assertTrue(shadowOf(webView).lastEvaluatedJavascript.orEmpty().contains("\"success\":true"))
        } finally {
            GarladorSDK.delegate = null
        }
    }
}
