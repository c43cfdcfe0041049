package com.xm.webTrader

import com.xm.data.PushToken
import com.xm.data.TokenChannel
import com.xm.webTrader.AppAgainstBackend.app
import com.xm.webTrader.AppAgainstBackend.emailLogin
import com.xm.webTrader.AppAgainstBackend.idleUntil
import com.xm.webapp.TestXmApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The push device's log-in through the real app after a user's log-in (XmWebTrader.pushLogin, as
 * the log-in's PushLoginConsumer calls it): the account's server refuses a device it does not
 * know, so the app registers the device's token with the push service and logs it in again; the
 * server then sends the account's pushes to that device.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class PushDeviceJobTest : BackendJobTest() {

    @Test
    fun unknownDeviceIsRegisteredThenLoggedInForTheAccount() {
        val account = backend.store.addUser("ivo@example.com", "Secret-9").defaultAccount!!
        val user = emailLogin("ivo@example.com", "Secret-9").getOrThrow().userModel

        app.appComponent.xmWebTrader.pushLogin("device-9", user.userName, PushToken("push-9", TokenChannel.FIREBASE), false)
        idleUntil { backend.store.device("device-9")?.loggedInAccount != null }

        val device = backend.store.device("device-9")!!
        assertEquals(account.id, device.loggedInAccount)
        assertEquals("push-9", device.token)
        assertEquals("firebase", device.channel)
        assertTrue(backend.calls.contains("POST /push/RegisterDevice"))
    }
}
