/*
 * Sends the app a broadcast with the push receive action and the popup fields as extras, then
 * waits on the shared popup server for a delivery event. The count of events taken first limits
 * the wait to events caused by this broadcast.
 */
package com.xm.garlador

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.garlador.sdk.internal.PopupTestServer
import com.xm.webapp.TestXmApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Push delivered, through the app's manifest: a popup push arriving from the push service reaches
 * the receiver the manifest declares for it, which reports the delivery to the popup server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class PushDeliveredTest {

    /**
     * Stops the shared popup server after each test.
     */
    @After
    fun stop() = PopupTestServer.stop()

    @Test
    fun arrivingPushReachesTheManifestsReceiverWhichReportsTheDeliveryToThePopupServer() {
        val server = PopupTestServer.server
        // Events already on the server are skipped by passing this count to awaitEvent.
        val mark = server.events().size
        val app = ApplicationProvider.getApplicationContext<TestXmApplication>()
        // setPackage keeps the broadcast to this app's own receivers.
        val push = Intent("com.google.android.c2dm.intent.RECEIVE")
            .setPackage(app.packageName)
            .putExtra("gcm.notification.e", "1")
            .putExtra("contentId", "content-push")
            .putExtra("promotionId", "promo-push")
            .putExtra("subscriberId", "subscriber-push")
            .putExtra("garladorMessageUUID", "message-push")

        app.sendBroadcast(push)
        // Idling the main looper is what delivers the broadcast to its receiver.
        shadowOf(Looper.getMainLooper()).idle()

        val delivered = server.awaitEvent(30, mark) { it.opcode == "ESP_DELIVERED" }
        // The event is read with ?. so a missing one fails as a null mismatch, not as a crash.
        assertEquals("PUSH", delivered?.contentType)
        assertEquals("promo-push", delivered?.promotionId)
        assertEquals("subscriber-push", delivered?.userId)
    }
}
