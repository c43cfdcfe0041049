package com.xm.xmkit

import android.content.pm.PackageInfo
import android.os.Bundle
import android.os.Looper
import android.webkit.WebView
import com.getcapacitor.BridgeActivity
import com.getcapacitor.CapConfig
import com.getcapacitor.MessageHandler
import com.getcapacitor.Plugin
import org.json.JSONObject
import java.util.concurrent.CountDownLatch
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWebView

/**
 * A hybrid screen for the JS plugin tests: Capacitor's own host activity with the tested plugin
 * registered (a Cordova plugin: none, the bridge reads res/xml/config.xml) (and its section of the Capacitor config, if given), as a hybrid screen registers it,
 * and the page's side of its bridge: the calls the page posts and the scripts the bridge runs in it.
 */
class HybridPage(private val plugin: Class<out Plugin>? = null, private val pluginsConfig: String? = null) {

    class HybridScreen : BridgeActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            val page = opening!!
            page.pluginsConfig?.let { config = CapConfig.Builder(this).setPluginsConfiguration(JSONObject(it)).create() }
            page.plugin?.let { registerPlugin(it) }
            super.onCreate(savedInstanceState)
        }
    }

    val screen: BridgeActivity
    val webView: WebView
    private val bridge: MessageHandler

    init {
        // the device's system web view, which the bridge checks before it loads the page
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.google.android.webview"; versionName = "120.0.6099.230" })
        opening = this
        screen = Robolectric.buildActivity(HybridScreen::class.java).setup().get()
        webView = screen.bridge.webView
        bridge = shadowOf(webView).getJavascriptInterface("androidBridge") as MessageHandler
    }

    /**
     * A call the page posts to the bridge (Capacitor's message JSON), back once the bridge's task
     * thread, which hands the page's calls to their plugins in order, has handed it on.
     */
    fun post(message: String) {
        bridge.postMessage(message)
        val handedOn = CountDownLatch(1)
        screen.bridge.execute { handedOn.countDown() }
        waitFor { handedOn.count == 0L }
    }

    /** The last script the bridge ran in the page: a plugin's answer or event. */
    val lastScript: String get() = shadowOf(webView).lastEvaluatedJavascript.orEmpty()

    /** Runs the main looper until done, 20 s at most. */
    fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private companion object {
        var opening: HybridPage? = null
    }
}
