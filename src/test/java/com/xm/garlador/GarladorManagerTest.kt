package com.xm.garlador

import android.app.Activity
import android.app.Application
import android.content.pm.ProviderInfo
import android.os.Looper
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import app.popup.WebMessageBridge
import com.garlador.sdk.events.metadata.ILoginMetadata
import com.garlador.sdk.internal.PopupTestServer
import com.garlador.sdk.internal.initProvider.GarladorInitProvider
import com.google.gson.JsonParser
import com.xm.webapp.TestXmApplication
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.AfterClass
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
 * The popup job end to end, through the app's wrapper where the app calls it (XmWebTrader's login,
 * AnalyticsManager's events), against the popup server's stand-in: the SDK starts with the app,
 * logs the user in, an event of the app fires the server's promotion, the popup comes through
 * the socket and shows over the activity, and the user's tap and close go back to the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class GarladorManagerTest {

    companion object {
        @JvmStatic
        @AfterClass
        fun stopServer() = PopupTestServer.stop()
    }

    private val app: Application get() = ApplicationProvider.getApplicationContext()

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
    fun promotionOfAnAppEventShowsOverTheActivityAndTheTapAndCloseGoBackToTheServer() {
        val server = PopupTestServer.server
        val promotion = server.addPromotion(
            id = "promo-deposit", contentId = "content-deposit", trigger = "open_deposit",
            html = "<!DOCTYPE html><html><head></head><body><button>Deposit</button></body></html>",
            theme = JsonParser.parseString(PopupTestServer.THEME).asJsonObject,
        )

        // The app process has started (TestXmApplication): on a device the SDK's start-up provider
        // started the SDK with it; where the test's app did not, it is created here as the manifest says.
        if (SdkManager.instance?.context !== app) {
            PopupTestServer.newAppProcess()
            Robolectric.buildContentProvider(GarladorInitProvider::class.java)
                .create(ProviderInfo().apply { authority = "com.xm.webapp.GarladorInitProvider" })
        }
        val screen = Robolectric.buildActivity(Activity::class.java).setup()

        // XmWebTrader.applyUser logs the user in through the wrapper.
        GarladorManager.brandId = 7L
        val login = object : ILoginMetadata {
            override val email: String? = "email@example.com"
            override val customFields: String? = GarladorManager.createAppConfig(GarladorManager.brandId)
            override val keyType: String? = "TradingAccount"
            override val keyValue: String? = "12_345"
            override val memberId: String? = "member-e2e"
            override val brand: String? = "xm"
            override val token: String? = "app-key"
            override val branch: String? = null
            override val transactionAmount: Double? = null
            override val transactionId: String? = null
            override val transactionType: String? = null
        }
        GarladorManager.initializeGarlador { it.onLogin(login) }
        assertTrue("no login or socket", server.await(10) {
            server.subscriber("member-e2e", "xm")?.let { server.socketCount(it) == 1 } == true
        })
        val subscriber = server.subscriber("member-e2e", "xm")!!
        assertTrue(subscriber.transactions.first().first == "LOGIN")

        // AnalyticsManager hands the app's event to the wrapper: the server's promotion fires.
        GarladorManager.logEvent("open_deposit")
        val overlay = OverlayManager.getInstance(app)
        assertTrue("popup not shown", idleUntil { overlay.overlay is PopupDialog && overlay.container != null })
        val content = screen.get().findViewById<ViewGroup>(android.R.id.content)
        assertSame(content, overlay.container!!.parent)
        val dialog = overlay.overlay as PopupDialog
        assertEquals("promo-deposit", dialog.viewModelFactory.message.webhookParams["promotion_id"])
        assertNotNull(server.awaitEvent { it.opcode == "ESP_OPEN" && it.promotionId == "promo-deposit" })

        // The page has loaded and reports its size, then the user taps its button ...
        dialog.garladorWebView.loaded = true
        val page = WebMessageBridge(dialog.garladorWebView)
        page.postMessage("""{"type":"action_resize","height":300,"width":400}""")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        page.postMessage("""{"type":"action_trigger","message":{"type":"tags_button","payload":"deposit","message":"Deposit"}}""")
        val click = server.awaitEvent { it.opcode == "ESP_CLICK" && it.promotionId == "promo-deposit" }
        assertEquals(subscriber.hashedId.toString(), click?.userId)
        assertEquals("content-deposit", click?.contentId)

        // ... and closes the popup with its close button.
        dialog.exitButtonContainer.performClick()
        assertTrue("popup not closed", idleUntil { overlay.container == null })
        assertNotNull(server.awaitEvent { it.opcode == "ESP_CLOSED" && it.promotionId == "promo-deposit" })
        // Each stage once, in order (a manager left by an earlier test in this process may report a delivery too).
        assertEquals(listOf("ESP_DELIVERED", "ESP_OPEN", "ESP_CLICK", "ESP_CLOSED"), promotion.reported.toList().distinct())
        assertNull(content.findViewById<ViewGroup>(dialog.garladorWebView.id))
    }
}
