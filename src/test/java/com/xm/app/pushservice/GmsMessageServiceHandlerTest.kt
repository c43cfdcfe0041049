package com.xm.app.pushservice

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.xm.backend.Backend
import com.xm.webTrader.AppAgainstBackend.idleUntil
import com.xm.webapp.TestXmApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The app's push service (FCM) started as Android starts it, injected from the real app's graph: a message
 * with a title and a body becomes a local notification; AppsFlyer's silent uninstall-tracking push and a
 * notification without a body show nothing; a new token registers the device with the push service, again
 * after a registration that failed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class GmsMessageServiceHandlerTest {

    private val context get() = ApplicationProvider.getApplicationContext<Context>()

    private fun posted() = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications

    /** An FCM message as the platform delivers it: notification fields under gcm.n.*, the rest is data. */
    private fun message(title: String?, body: String?, data: Map<String, String> = emptyMap()) = RemoteMessage(
        Bundle().apply {
            putString("gcm.n.e", "1")
            title?.let { putString("gcm.n.title", it) }
            body?.let { putString("gcm.n.body", it) }
            data.forEach { (key, value) -> putString(key, value) }
        }
    )

    private fun receive(message: RemoteMessage) {
        Robolectric.buildService(GmsMessageServiceHandler::class.java).create().get().onMessageReceived(message)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aMessageWithTitleAndBodyIsShownAsANotification() {
        receive(message("Price alert", "EURUSD reached 1.1000"))

        val notification = posted().single()
        assertEquals("Price alert", notification.extras.getCharSequence(NotificationCompat.EXTRA_TITLE).toString())
        assertEquals("EURUSD reached 1.1000", notification.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())
    }

    @Test
    fun uninstallTrackingAndBodylessMessagesShowNothing() {
        receive(message("Tracking", "silent", mapOf("af-uinstall-tracking" to "true")))
        receive(message("Only a title", null))

        assertTrue(posted().isEmpty())
    }

    @Test
    fun aNewTokenAfterAFailedRegistrationRegistersTheDevice() {
        val service = Robolectric.buildService(GmsMessageServiceHandler::class.java).create().get()
        // the push service is out of reach for the first token: its registration fails
        val unreachable = Backend().start()
        unreachable.appSettings("production").forEach { (key, value) -> System.setProperty(key, value) }
        unreachable.stop()
        service.onNewToken("token-1")
        val backend = Backend().start()
        backend.appSettings("production").forEach { (key, value) -> System.setProperty(key, value) }
        try {
            service.onNewToken("token-2")

            val installation = service.sharedPreference.getCustomerUserId()
            idleUntil { backend.store.device(installation) != null }
            assertEquals("token-2", backend.store.device(installation)?.token)
        } finally {
            backend.appSettings("production").keys.forEach { System.clearProperty(it) }
            backend.stop()
        }
    }
}
