package com.xm.garlador

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.garlador.sdk.internal.PopupTestServer
import com.xm.webapp.TestXmApplication
import com.xm.webapp.activities.SplashScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * PENDING (session 8): passes as the first popup class of a JVM; after another app test class in the
 * same JVM the click reached the stand-in only after the 10 s deadline (see notes/popup.md, Session 8).
 * Push opened, through the app's own launcher: tapping a popup push opens SplashScreen with the
 * push's data; its resume hands the intent to the popup SDK through the app's wrapper, and the
 * SDK reports the click to the popup server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class PushOpenedTest {

    @After
    fun stop() = PopupTestServer.stop()

    @Test
    fun tappedPushOpensTheLauncherWhichReportsTheClickToThePopupServer() {
        val server = PopupTestServer.server
        val mark = server.events().size
        val tapped = Intent(ApplicationProvider.getApplicationContext(), SplashScreen::class.java)
            .setAction(Intent.ACTION_MAIN)
            .addCategory(Intent.CATEGORY_LAUNCHER)
            .putExtra("gcm.n.analytics_data", "1")
            .putExtra("contentId", "content-push")
            .putExtra("promotionId", "promo-push")
            .putExtra("subscriberId", "subscriber-push")

        Robolectric.buildActivity(SplashScreen::class.java, tapped).setup()

        val click = server.awaitEvent(10, mark) { it.opcode == "ESP_CLICK" }
        assertEquals("promo-push", click?.promotionId)
        assertEquals("content-push", click?.contentId)
        assertEquals("subscriber-push", click?.userId)
    }
}
