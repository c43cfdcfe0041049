package com.xm.webapp.activities

import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.xm.webTrader.AppAgainstBackend.await
import com.xm.webTrader.AppAgainstBackend.idleUntil
import com.xm.webTrader.models.external.order.StructureOrderModel
import com.xm.webapp.R
import com.xm.webapp.TestXmApplication
import com.xm.webapp.databinding.HolderOrderCloseByRowBindingImpl
import com.xm.webapp.fragment.CloseByOrderFragment
import com.xm.webapp.fragment.OrderFragmentV2
import com.xm.webapp.fragment.OrderLossProfitFragment
import com.xm.webapp.fragment.PartialOrderFragment
import com.xm.webapp.ui.viewmodels.OrderPartialCloseViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The order ticket through the real app (log-in against the backend stand-in): a new market order
 * opened on a symbol with a preset volume, switched to the sell side and confirmed, is placed on
 * the server, and the ticket confirms it; closing part of an open position from its order screen
 * leaves the rest open on the server; closing a position by an opposite one, chosen by a tap on its
 * row (which marks it), closes both; a stop
 * loss and take profit set on a position's stop-loss page are saved on the server; a pending
 * order's price changed on its order screen is changed on the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class OrderScreenTest : LoggedInScreenTest() {

    /** The screen's pager page of that type, once the pager has made it (it makes pages as it lays out). */
    private inline fun <reified F> OrderScreen.page(crossinline which: (F) -> Boolean = { true }): F {
        idleUntil { supportFragmentManager.fragments.filterIsInstance<F>().any(which) }
        return supportFragmentManager.fragments.filterIsInstance<F>().first(which)
    }

    /** The list's rows' bindings, once laid out on a phone-sized screen. */
    private fun RecyclerView.rows(): List<HolderOrderCloseByRowBindingImpl> {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return (0 until (adapter?.itemCount ?: 0)).mapNotNull {
            findViewHolderForAdapterPosition(it)?.itemView?.let { view -> DataBindingUtil.getBinding<ViewDataBinding>(view) as? HolderOrderCloseByRowBindingImpl }
        }
    }

    @Test
    fun aConfirmedMarketTicketPlacesTheOrder() {
        val account = logIn("ticket@example.com").defaultAccount!!
        idleUntil { backend.sockets.any { it.session.account === account } }
        val intent = Intent(app, OrderScreen::class.java)
            .putExtra(OrderScreen.ARG_SYMBOL_NAME, "EURUSD")
            .putExtra(OrderScreen.ARG_ORDER_TYPE, 0)
            .putExtra(OrderScreen.ARG_ORDER_COMMAND, 0)
            .putExtra(OrderScreen.ARG_ORDER_QUANTITY, 0.2)

        val screen = Robolectric.buildActivity(OrderScreen::class.java, intent).setup().get()
        assertEquals("EURUSD", screen.title)
        val ticket = screen.page<OrderFragmentV2> { it.requireArguments().getInt(OrderScreen.ARG_ORDER_TYPE) == 0 }
        ticket.onPlaceOrder()
        ticket.onSubmitOrder()

        idleUntil { backend.store.orders(account).isNotEmpty() }
        val placed = backend.store.orders(account).single()
        assertEquals("EURUSD", placed.symbol.name)
        assertEquals(0.2, placed.quantity, 0.0)
        assertTrue("a sell", !placed.isBuy && !placed.isPending)
        idleUntil { ticket.childFragmentManager.findFragmentByTag("new_order") != null }
        assertNotNull(ticket.childFragmentManager.findFragmentByTag("new_order"))
    }

    @Test
    fun aPartialCloseOfAPositionLeavesTheRestOpen() {
        val account = logIn("partial@example.com").defaultAccount!!
        idleUntil { backend.sockets.any { it.session.account === account } }
        val eurusd = app.appComponent.symbolsRepository.getSymbolModel("EURUSD")!!
        await(app.appComponent.ordersRepository.createOrder(StructureOrderModel(eurusd, 0, 0.3))).getOrThrow()
        val placed = backend.store.orders(account).single()
        idleUntil { app.appComponent.ordersRepository.getOrder(placed.ticket.toString()) != null }
        val intent = Intent(app, OrderScreen::class.java)
            .putExtra(OrderScreen.ARG_SYMBOL_NAME, "EURUSD")
            .putExtra(OrderScreen.ARG_ORDER_ID, placed.ticket.toString())

        val screen = Robolectric.buildActivity(OrderScreen::class.java, intent).setup().get()
        val partial = screen.page<PartialOrderFragment>()
        ViewModelProvider(partial)[OrderPartialCloseViewModel::class.java].setVolume(0.1)
        partial.onConfirmClose()

        idleUntil { placed.quantity < 0.3 }
        assertEquals(0.2, placed.quantity, 1e-9)
        assertEquals(listOf(placed), backend.store.orders(account))
        idleUntil { partial.childFragmentManager.findFragmentByTag("partial_close") != null }
        assertNotNull(partial.childFragmentManager.findFragmentByTag("partial_close"))
    }

    @Test
    fun aPositionClosedByAnOppositeOneClosesBoth() {
        val account = logIn("closeby@example.com").defaultAccount!!
        idleUntil { backend.sockets.any { it.session.account === account } }
        val eurusd = app.appComponent.symbolsRepository.getSymbolModel("EURUSD")!!
        val repository = app.appComponent.ordersRepository
        await(repository.createOrder(StructureOrderModel(eurusd, 0, 0.1))).getOrThrow()
        await(repository.createOrder(StructureOrderModel(eurusd, 1, 0.1))).getOrThrow()
        val (buy, sell) = backend.store.orders(account).sortedBy { it.cmd }
        idleUntil { repository.getOrder(sell.ticket.toString()) != null }
        val intent = Intent(app, OrderScreen::class.java)
            .putExtra(OrderScreen.ARG_SYMBOL_NAME, "EURUSD")
            .putExtra(OrderScreen.ARG_ORDER_ID, buy.ticket.toString())

        val screen = Robolectric.buildActivity(OrderScreen::class.java, intent).setup().get()
        val page = screen.page<CloseByOrderFragment>()
        val list = page.requireView().findViewById<RecyclerView>(R.id.orderRecycler)
        idleUntil { list.rows().isNotEmpty() }
        // the opposite sell shows in its row, not chosen; a tap on the row chooses and marks it
        val row = list.rows().single()
        assertEquals(screen.getString(R.string.binding_order_sell), row.symbolText.text.toString())
        assertTrue(row.commentText.text.toString(), row.commentText.text.startsWith("EURUSD"))
        assertFalse(row.icon.isEnabled)
        row.root.performClick()
        row.executePendingBindings()
        assertEquals(listOf(sell.ticket.toString()), page.closeByViewModel.selectedOrders.map { it.tradeId })
        assertTrue(row.icon.isEnabled)
        page.onCloseByClick()

        idleUntil { backend.store.orders(account).isEmpty() }
        assertTrue(backend.store.orders(account).isEmpty())
        assertTrue(backend.calls.any { it == "POST /wt/demo1/Order/${buy.ticket}/CloseBy" })
    }

    @Test
    fun aStopLossAndTakeProfitSetOnAPositionAreSavedOnTheServer() {
        val account = logIn("stoploss@example.com").defaultAccount!!
        idleUntil { backend.sockets.any { it.session.account === account } }
        val eurusd = app.appComponent.symbolsRepository.getSymbolModel("EURUSD")!!
        val repository = app.appComponent.ordersRepository
        await(repository.createOrder(StructureOrderModel(eurusd, 0, 0.1))).getOrThrow()
        val placed = backend.store.orders(account).single()
        idleUntil { repository.getOrder(placed.ticket.toString()) != null }
        val intent = Intent(app, OrderScreen::class.java)
            .putExtra(OrderScreen.ARG_SYMBOL_NAME, "EURUSD")
            .putExtra(OrderScreen.ARG_ORDER_ID, placed.ticket.toString())

        val screen = Robolectric.buildActivity(OrderScreen::class.java, intent).setup().get()
        val page = screen.page<OrderLossProfitFragment>()
        page.setStopLoss(1.08)
        page.setTakeProfit(1.09)
        page.onSubmitOrder()

        idleUntil { placed.stopLoss != 0.0 }
        assertEquals(1.08, placed.stopLoss, 1e-9)
        assertEquals(1.09, placed.takeProfit, 1e-9)
        idleUntil { page.childFragmentManager.findFragmentByTag("edit_order") != null }
        assertNotNull(page.childFragmentManager.findFragmentByTag("edit_order"))
    }

    @Test
    fun aPendingOrdersNewPriceIsSavedOnTheServer() {
        var pending: com.xm.backend.BackendStore.Order? = null
        val account = logIn("pending@example.com") {
            pending = backend.store.placeOrder(it.defaultAccount!!, "EURUSD", 2, 0.1, 1.05, null, null)
        }.defaultAccount!!
        val order = pending!!
        idleUntil { backend.sockets.any { it.session.account === account } }
        idleUntil { app.appComponent.ordersRepository.getOrder(order.ticket.toString()) != null }
        // as the orders list opens a pending order: its id, on the pending order page
        val intent = Intent(app, OrderScreen::class.java)
            .putExtra(OrderScreen.ARG_SYMBOL_NAME, "EURUSD")
            .putExtra(OrderScreen.ARG_ORDER_ID, order.ticket.toString())
            .putExtra(OrderScreen.ARG_ORDER_TYPE, 1)

        val screen = Robolectric.buildActivity(OrderScreen::class.java, intent).setup().get()
        val page = screen.page<OrderFragmentV2>()
        page.setPrice(1.06)
        page.onSubmitOrder()

        idleUntil { order.openPrice != 1.05 }
        assertEquals(1.06, order.openPrice, 1e-9)
        idleUntil { page.childFragmentManager.findFragmentByTag("new_order") != null }
        assertNotNull(page.childFragmentManager.findFragmentByTag("new_order"))
    }
}
