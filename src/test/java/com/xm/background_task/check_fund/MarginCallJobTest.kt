package com.xm.background_task.check_fund

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.net.Uri
import com.xm.app.home.HomeActivity
import com.xm.backend.PushDelivery
import com.xm.webTrader.AppAgainstBackend.app
import com.xm.webTrader.AppAgainstBackend.emailLogin
import com.xm.webTrader.AppAgainstBackend.idleUntil
import com.xm.webTrader.BackendJobTest
import com.xm.webapp.TestXmApplication
import com.xm.webapp.activities.DeepLinkRouterScreen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The background margin check through the real app: the home screen starts it (WorkManager's periodic
 * BackgroundTaskCheckFundWorker); for a logged-in user who allows notifications, a real account whose
 * margin level is at or below the limit (50 % by default) gets the margin-call notification, which
 * opens, through the app's deep-link router, the deposit page of that account with the device's push
 * token (push delivery's stand-in).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class, shadows = [PushDelivery.Messaging::class])
class MarginCallJobTest : BackendJobTest() {

    @Test
    fun aRealAccountAtALowMarginLevelGetsTheMarginCallNotification() {
        val user = backend.store.addUser("mara@example.com", "Secret-7", serverName = "real1", serverType = "real", balance = 100.0)
        val account = user.defaultAccount!!
        // one lot of EURUSD holds about 217 dollars of margin (100,000 euros over a leverage of 500)
        // while the equity stays under the 100 dollars of balance: a margin level near 40 %
        backend.store.placeOrder(account, "EURUSD", 0, 1.0, null, null, null)
        emailLogin("mara@example.com", "Secret-7").getOrThrow()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

        Robolectric.buildActivity(HomeActivity::class.java).setup()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        idleUntil { notifications.allNotifications.isNotEmpty() }

        val notification = notifications.allNotifications.single()
        assertEquals("Margin level at or below 50%", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        // a tap opens the app's deep-link router (the app is in the foreground) with the deposit link
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(DeepLinkRouterScreen::class.java.name, tap.component?.className)
        val url = Uri.parse(tap.getStringExtra("custom_url"))
        assertEquals("/goto/real/switch/deposit", url.path)
        assertEquals("${account.id}", url.getQueryParameter("accountId"))
        assertEquals(PushDelivery.token(app), url.getQueryParameter("token"))
        assertEquals("FIREBASE", url.getQueryParameter("tokenChannel"))
    }
}
