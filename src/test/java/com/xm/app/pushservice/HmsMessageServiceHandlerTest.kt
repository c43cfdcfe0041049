/*
 * Builds a Huawei RemoteMessage from a bundle with notification and data sub-bundles, passes it to
 * a service created through Robolectric's lifecycle, and reads the result back from the shadow
 * NotificationManager.
 */
package com.xm.app.pushservice

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ApplicationProvider
import com.huawei.hms.push.RemoteMessage
import com.xm.webapp.TestXmApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The Huawei push service started as Android starts it, injected from the real app's graph: a
 * message with a title, a body and a link becomes a local notification whose tap carries the link.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class HmsMessageServiceHandlerTest {

    @Test
    fun aMessageWithALinkIsShownAsANotificationThatOpensIt() {
        val message = RemoteMessage(
            Bundle().apply {
                putBundle(RemoteMessage.NOTIFICATION, Bundle().apply {
                    putString("title", "New promotion")
                    putString("body", "Open to see it")
                })
                // The link goes in the data bundle, not the notification one; the last assertion
                // expects it as the custom_url extra of the tap's intent.
                putBundle(RemoteMessage.DATA, Bundle().apply { putString("custom_url", "https://www.example.com/promotions") })
            }
        )

        Robolectric.buildService(HmsMessageServiceHandler::class.java).create().get().onMessageReceived(message)
        // Idling the main looper runs any work the handler posted there before the notification
        // manager is read.
        shadowOf(Looper.getMainLooper()).idle()

        val context = ApplicationProvider.getApplicationContext<Context>()
        // single() fails if no notification, or more than one, was posted.
        val notification = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("New promotion", notification.extras.getCharSequence(NotificationCompat.EXTRA_TITLE).toString())
        assertEquals("Open to see it", notification.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())
        // The content PendingIntent's saved intent is the one a tap would deliver.
        assertEquals("https://www.example.com/promotions", shadowOf(notification.contentIntent).savedIntent.getStringExtra("custom_url"))
    }
}
