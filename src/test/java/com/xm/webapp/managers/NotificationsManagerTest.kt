package com.xm.webapp.managers

import android.app.NotificationManager
import androidx.test.core.app.ApplicationProvider
import com.xm.webapp.TestXmApplication
import com.xm.webapp.XmApplication
import com.xm.webapp.activities.SplashScreen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Local notifications through the app's NotificationsManager (as the margin-level check sends them):
 * the notification shows its title and text, and a tap while the app is in the background opens the
 * splash screen with the notification's link.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class NotificationsManagerTest {

    @Test
    fun aNotificationWithALinkOpensTheSplashScreenWithIt() {
        val app = ApplicationProvider.getApplicationContext<XmApplication>()

        app.appComponent.notificationsManager.sendNotification("Margin level", "Your margin level is low", mapOf("custom_url" to "xm://chart?symbol=EURUSD"))

        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(SplashScreen::class.java.name, tap.component?.className)
        assertEquals("xm://chart?symbol=EURUSD", tap.getStringExtra("custom_url"))
    }
}
