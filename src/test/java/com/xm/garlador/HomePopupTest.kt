package com.xm.garlador

import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import app.popup.WebMessageBridge
import com.garlador.sdk.GarladorSDK
import com.garlador.sdk.internal.PopupTestServer
import com.garlador.sdk.internal.services.ui.view.GarladorWebView
import com.google.gson.JsonParser
import com.xm.app.garlador.XmGarladorPopupDelegate
import com.xm.app.home.HomeActivity
import com.xm.backend.Backend
import com.xm.webTrader.AppAgainstBackend
import com.xm.webapp.TestXmApplication
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import overlay2.OverlayManager
import popup.view.PopupDialog
import com.garlador.sdk.internal.GarladorManager as SdkManager

/**
 * The popup job through the app's own screen: the app's log-in logs the member in to the popup
 * server, the server's LOGIN promotion shows over HomeActivity through its XmGarladorPopupDelegate,
 * and the page's in-app link closes it and reaches the server as the member's event.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class HomePopupTest {

    companion object {
        private lateinit var backend: Backend

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = AppAgainstBackend.start()
        }

        @JvmStatic
        @AfterClass
        fun stop() {
            AppAgainstBackend.stop(backend)
            PopupTestServer.stop()
        }
    }

    private fun idleUntil(seconds: Long = 10, condition: () -> Boolean): Boolean {
        val deadline = System.nanoTime() + Duration.ofSeconds(seconds).toNanos()
        while (!condition()) {
            if (System.nanoTime() > deadline) return false
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        return true
    }

    @Test
    fun popupOfTheLoginShowsOverHomeAndItsInAppLinkGoesThroughTheAppsDelegateToTheServer() {
        val server = PopupTestServer.server
        server.addPromotion(
            id = "promo-home", contentId = "content-home", trigger = "LOGIN",
            html = "<!DOCTYPE html><html><head></head><body><a href=\"opt_out\">No thanks</a></body></html>",
            theme = JsonParser.parseString(PopupTestServer.THEME).asJsonObject,
        )
        val app = AppAgainstBackend.app

        backend.store.addUser("popup@example.com", "Secret-3")
        // The user logs in to the app; XmWebTrader.applyUser logs them in to the popup server
        // through the app's wrapper, and the server's LOGIN promotion waits for their socket.
        assertTrue(AppAgainstBackend.emailLogin("popup@example.com", "Secret-3").isSuccess)
        assertTrue("no popup login or socket", server.await(10) {
            SdkManager.instance?.userInfo?.let { stored ->
                server.subscriber(stored.memberId!!, stored.brand)?.let { server.socketCount(it) == 1 }
            } == true
        })
        val stored = SdkManager.instance!!.userInfo!!
        val subscriber = server.subscriber(stored.memberId!!, stored.brand)!!

        // Home opens: its start hands the SDK the app's delegate, its resume offers the waiting popup.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        assertTrue(GarladorSDK.delegate is XmGarladorPopupDelegate)
        val overlay = OverlayManager.getInstance(app)
        assertTrue("popup not shown", idleUntil { overlay.overlay is PopupDialog && overlay.container != null })
        assertSame(home.get().findViewById<ViewGroup>(android.R.id.content), overlay.container!!.parent)
        val dialog = overlay.overlay as PopupDialog

        dialog.garladorWebView.loaded = true
        WebMessageBridge(dialog.garladorWebView).postMessage("""{"type":"action_resize","height":300,"width":400}""")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        // The user taps the page's in-app link: XmGarladorPopupDelegate lets the popup close and
        // logs opt_out_pressed, which the app's wrapper sends to the server as the member's event.
        GarladorWebView.handleNavigation(dialog.garladorWebView, Uri.parse("opt_out"))
        assertTrue("popup not closed", idleUntil { overlay.container == null })
        assertTrue("no opt-out event", server.await { subscriber.transactions.any { it.first == "opt_out_pressed" } })
        // The popup left the queue: Home's next resume does not show it again.
        assertNull(SdkManager.instance!!.popupMessageList.firstOrNull())
        home.pause().resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNull(overlay.container)
    }
}
