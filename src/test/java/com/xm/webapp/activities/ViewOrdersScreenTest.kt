package com.xm.webapp.activities

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.xm.webTrader.AppAgainstBackend.await
import com.xm.webTrader.AppAgainstBackend.idleUntil
import com.xm.webTrader.models.external.order.StructureOrderModel
import com.xm.webapp.R
import com.xm.webapp.TestXmApplication
import com.xm.webapp.ui.viewmodels.ViewOrdersScreenViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The full-screen orders lists through the real app (log-in against the backend stand-in): a
 * position the user opened shows in the open-orders screen's list (the default order type), and not
 * on the pending-orders screen (order type 1).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class ViewOrdersScreenTest : LoggedInScreenTest() {

    private fun ViewOrdersScreen.rows() =
        ViewModelProvider(this)[ViewOrdersScreenViewModel::class.java].adapter?.items.orEmpty()

    @Test
    fun anOpenPositionIsListedOnTheOpenOrdersScreenOnly() {
        val account = logIn("orders@example.com").defaultAccount!!
        idleUntil { backend.sockets.any { it.session.account === account } }
        val eurusd = app.appComponent.symbolsRepository.getSymbolModel("EURUSD")!!
        await(app.appComponent.ordersRepository.createOrder(StructureOrderModel(eurusd, 0, 0.1))).getOrThrow()
        val ticket = backend.store.orders(account).single().ticket.toString()

        val open = Robolectric.buildActivity(ViewOrdersScreen::class.java).setup().get()
        assertEquals(open.getString(R.string.open_orders), open.title)
        idleUntil { open.rows().isNotEmpty() }
        assertEquals(listOf(ticket), open.rows().map { it.orderId })
        assertEquals("EURUSD", open.rows().single().symbolName)
        // the list on screen shows that row
        idleUntil { open.findViewById<RecyclerView>(R.id.recyclerView).adapter?.itemCount == 1 }
        assertEquals(1, open.findViewById<RecyclerView>(R.id.recyclerView).adapter?.itemCount)

        val intent = Intent(app, ViewOrdersScreen::class.java).putExtra(ViewOrdersScreen.ORDER_TYPE_EXTRA, 1)
        val pending = Robolectric.buildActivity(ViewOrdersScreen::class.java, intent).setup().get()
        assertEquals(pending.getString(R.string.pending_orders), pending.title)
        assertTrue(pending.rows().isEmpty())
    }
}
