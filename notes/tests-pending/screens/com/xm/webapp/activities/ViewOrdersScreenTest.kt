package com.xm.webapp.activities

import android.content.Intent
import com.xm.backend.Backend
import com.xm.webTrader.AppAgainstBackend
import com.xm.webapp.R
import com.xm.webapp.TestXmApplication
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The full-screen orders list through the real app (log-in against the backend stand-in): the
 * order type it is started with picks the list, open positions by default, pending orders for 1.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class ViewOrdersScreenTest {

    companion object {
        private lateinit var backend: Backend

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = AppAgainstBackend.start()
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            AppAgainstBackend.stop(backend)
        }
    }

    private val app get() = AppAgainstBackend.app

    private fun logIn(email: String) {
        backend.store.addUser(email, "Secret-1")
        AppAgainstBackend.emailLogin(email, "Secret-1").getOrThrow()
    }

    @Test
    fun theOrderTypePicksOpenPositionsOrPendingOrders() {
        logIn("orders@example.com")

        val open = Robolectric.buildActivity(ViewOrdersScreen::class.java).create().get()
        assertEquals(open.getString(R.string.open_orders), open.title)

        val intent = Intent(app, ViewOrdersScreen::class.java).putExtra(ViewOrdersScreen.ORDER_TYPE_EXTRA, 1)
        val pending = Robolectric.buildActivity(ViewOrdersScreen::class.java, intent).create().get()
        assertEquals(pending.getString(R.string.pending_orders), pending.title)
    }
}
