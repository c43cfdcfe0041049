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
 * Push opened, through the app's own launcher: tapping a popup push opens SplashScreen with the
 * push's data (or hands it to the open SplashScreen as a new intent); the screen hands the intent to
 * the popup SDK through the app's wrapper, and the SDK reports the click to the popup server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class PushOpenedTest {

    @After
    fun stop() = PopupTestServer.stop()

    private val app get() = ApplicationProvider.getApplicationContext<TestXmApplication>()

    /** The launcher intent of a tapped popup push, with the push's analytics data. */
    private fun tappedPush(): Intent = Intent(app, SplashScreen::class.java)
        .setAction(Intent.ACTION_MAIN)
        .addCategory(Intent.CATEGORY_LAUNCHER)
        .putExtra("gcm.n.analytics_data", "1")
        .putExtra("contentId", "content-push")
        .putExtra("promotionId", "promo-push")
        .putExtra("subscriberId", "subscriber-push")

    @Test
    fun tappedPushOpensTheLauncherWhichReportsTheClickToThePopupServer() {
        val server = PopupTestServer.server
        val mark = server.events().size

        Robolectric.buildActivity(SplashScreen::class.java, tappedPush()).setup()

        val click = server.awaitEvent(30, mark) { it.opcode == "ESP_CLICK" }
        assertEquals("promo-push", click?.promotionId)
        assertEquals("content-push", click?.contentId)
        assertEquals("subscriber-push", click?.userId)
    }

    @Test
    fun pushTappedWhileTheLauncherIsOpenReachesItAsANewIntentAndItsClickIsReported() {
        val server = PopupTestServer.server
        val mark = server.events().size
        val launcher = Robolectric.buildActivity(SplashScreen::class.java, Intent(app, SplashScreen::class.java)
            .setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup()

        launcher.newIntent(tappedPush())

        val click = server.awaitEvent(30, mark) { it.opcode == "ESP_CLICK" }
        assertEquals("promo-push", click?.promotionId)
        assertEquals("subscriber-push", click?.userId)
    }
}
