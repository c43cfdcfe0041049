package com.xm.webapp.activities

import android.content.Intent
import android.view.View
import android.widget.Button
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.viewpager.widget.ViewPager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.xm.app.home.HomeActivity
import com.xm.backend.BackendStore
import com.xm.webTrader.AppAgainstBackend.await
import com.xm.webTrader.AppAgainstBackend.idleUntil
import com.xm.webTrader.models.external.order.StructureOrderModel
import com.xm.webTrader.models.external.NetworkResource
import com.xm.webapp.R
import com.xm.webapp.TestXmApplication
import com.xm.webapp.databinding.FragmentEditOrderPendingFragmentV2BindingImpl
import com.xm.webapp.databinding.FragmentLossProfitBinding
import com.xm.webapp.databinding.FragmentOrderFragmentV2Binding
import com.xm.webapp.databinding.FragmentPartialOrderBinding
import com.xm.webapp.databinding.HolderConfirmationButtonBinding
import com.xm.webapp.databinding.HolderOrderCloseByRowBindingImpl
import com.xm.webapp.databinding.HolderOrderPriceBinding
import com.xm.webapp.databinding.HolderOrderStopLossTakeProfitBinding
import com.xm.webapp.databinding.HolderOrderVolumeBinding
import com.xm.webapp.fragment.CloseByOrderFragment
import com.xm.webapp.fragment.OrderFragmentV2
import com.xm.webapp.fragment.OrderLossProfitFragment
import com.xm.webapp.fragment.PartialOrderFragment
import com.xm.webapp.ui.viewmodels.ViewOrdersScreenViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The order ticket through the real app (log-in against the backend stand-in): a new market order
 * opened on a symbol with a preset volume, switched to the sell side and confirmed, is placed on
 * the server, and the ticket confirms it (after a switch from the account list, on the account
 * switched to); closing part of an open position from its order screen leaves the rest open on the
 * server; closing a position by an opposite one, chosen by a tap on its
 * row (which marks it and enables the button), closes both (where the symbol's trading is disabled the
 * button stays off with its message); a stop
 * loss and take profit switched on, typed and confirmed on a position's stop-loss page are saved on
 * the server (one on the wrong side refused); a pending order's price typed on its order screen is
 * changed on the server (one on the wrong side of the market refused).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class, qualifiers = "w360dp-h760dp")
class OrderScreenTest : LoggedInScreenTest() {

    /** The screen's pager page of that type, once the pager has made it (it makes pages as it lays out). */
    private inline fun <reified F> OrderScreen.page(crossinline which: (F) -> Boolean = { true }): F {
        idleUntil { supportFragmentManager.fragments.filterIsInstance<F>().any(which) }
        return supportFragmentManager.fragments.filterIsInstance<F>().first(which)
    }

    /** The close-by list's rows' bindings, as the screen has laid them out. */
    private fun RecyclerView.rows(): List<HolderOrderCloseByRowBindingImpl> = children().filterIsInstance<HolderOrderCloseByRowBindingImpl>()

    /** The binding of the list's row of that kind, once the screen has laid the list out (no forced size). */
    private inline fun <reified B : ViewDataBinding> RecyclerView.row(): B {
        idleUntil { children().any { it is B } }
        return children().filterIsInstance<B>().firstOrNull() ?: throw AssertionError("no ${B::class.simpleName} row in a list of ${height} px, ${childCount} of ${adapter?.itemCount} rows")
    }

    /** The rows the list has laid out, once the screen's frames have run. */
    fun RecyclerView.children(): List<ViewDataBinding?> {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        return (0 until childCount).map { DataBindingUtil.getBinding<ViewDataBinding>(getChildAt(it)) }
    }

    /** Types into a ticket row's field as a user does (it takes the focus, then the text). */
    private fun EditText.type(text: String) {
        frames()
        requestFocus()
        setText(text)
        frames()
    }

    /** The main looper runs, with the screen's next frames (bindings and layouts wait for them). */
    private fun frames() = shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))

    /** The chart of EURUSD (as a watchlist row opens it), its new-order button tapped, then the sheet's [action]: the ticket it opens. */
    private fun ticketFromTheChart(action: Int): OrderScreen {
        val chart = Robolectric.buildActivity(ChartScreen::class.java, Intent(app, ChartScreen::class.java).putExtra(ChartScreen.argSymbolKey, "EURUSD")).setup().get()
        chart.findViewById<View>(R.id.fab).performClick()
        idleUntil { chart.supportFragmentManager.findFragmentByTag("fab-actions")?.view != null }
        chart.supportFragmentManager.findFragmentByTag("fab-actions")!!.requireView().findViewById<View>(action).performClick()
        idleUntil { shadowOf(chart).peekNextStartedActivityForResult() != null }
        val intent = shadowOf(chart).nextStartedActivityForResult.intent
        assertEquals(OrderScreen::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(OrderScreen::class.java, intent).setup().get()
    }

    @Test
    fun aMarketOrderWithATypedVolumeIsPlaced() {
        val account = logIn("ticket@example.com").defaultAccount!!
        idleUntil { backend.sockets.any { it.session.account === account } }
        val screen = ticketFromTheChart(R.id.actionLayoutOne)
        assertEquals("EURUSD", screen.title)
        val ticket = screen.page<OrderFragmentV2> { it.requireArguments().getInt(OrderScreen.ARG_ORDER_TYPE) == 0 }
        val list = (ticket.binding as FragmentOrderFragmentV2Binding).recyclerView
        val volume = list.row<HolderOrderVolumeBinding>().root.findViewById<EditText>(R.id.inputView)
        val confirm = list.row<HolderConfirmationButtonBinding>().button
        // a market order takes the quote: no price row
        assertTrue(list.children().none { it is HolderOrderPriceBinding })
        volume.type("0")
        assertFalse("a volume of 0 is refused", confirm.isEnabled)
        volume.type("")
        assertFalse("no volume is refused", confirm.isEnabled)
        volume.type("0.2")
        assertTrue(confirm.isEnabled)
        confirm.performClick()

        idleUntil { backend.store.orders(account).isNotEmpty() }
        val placed = backend.store.orders(account).single()
        assertEquals("EURUSD", placed.symbol.name)
        assertEquals(0.2, placed.quantity, 0.0)
        assertTrue("a buy at the market", placed.isBuy && !placed.isPending)
        idleUntil { ticket.childFragmentManager.findFragmentByTag("new_order") != null }
        assertNotNull(ticket.childFragmentManager.findFragmentByTag("new_order"))
    }

    /** After a switch from the account list, the chart's market buy goes out for the account switched to, and the positions list shows it. */
    @Test
    fun aMarketBuyAfterASwitchFromTheAccountListIsPlacedOnTheOtherAccount() {
        lateinit var second: BackendStore.Account
        val first = logIn("switch-ticket@example.com") { second = backend.store.addAccount(it, serverName = "demo2") }.defaultAccount!!
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        switchFromTheAccountList(home, second.id)
        // the first account's socket gives way to the second's, and the app has the second's (empty) list
        val orders = app.appComponent.ordersRepository.openOrdersData
        idleUntil { backend.sockets.map { it.session.account } == listOf(second) && orders.value?.status == NetworkResource.Status.SUCCESS }
        assertEquals(listOf(second), backend.sockets.map { it.session.account })
        val ticket = ticketFromTheChart(R.id.actionLayoutOne).page<OrderFragmentV2> { it.requireArguments().getInt(OrderScreen.ARG_ORDER_TYPE) == 0 }
        val list = (ticket.binding as FragmentOrderFragmentV2Binding).recyclerView
        val volume = list.row<HolderOrderVolumeBinding>().root.findViewById<EditText>(R.id.inputView)
        val confirm = list.row<HolderConfirmationButtonBinding>().button
        volume.type("0")
        assertFalse("a volume of 0 is refused", confirm.isEnabled)
        volume.type("0.27")
        confirm.performClick()

        idleUntil { backend.store.orders(second).isNotEmpty() }
        assertEquals(0.27, backend.store.orders(second).single().quantity, 0.0)
        assertTrue(backend.store.orders(first).isEmpty())
        idleUntil { ticket.childFragmentManager.findFragmentByTag("new_order") != null }
        assertNotNull(ticket.childFragmentManager.findFragmentByTag("new_order"))
        // the market moves on: a tick sends the position again with its profit, and the app has taken it in
        val quotes = backend.sockets.single().quotesSent
        val sent = quotes.size
        idleUntil { quotes.size > sent }
        val before = orders.value
        idleUntil { orders.value !== before }
        val positions = Robolectric.buildActivity(ViewOrdersScreen::class.java).setup().get()
        fun shown() = ViewModelProvider(positions)[ViewOrdersScreenViewModel::class.java].adapter?.items.orEmpty().map { it.orderId }
        idleUntil { shown().isNotEmpty() }
        assertEquals(listOf(backend.store.orders(second).single().ticket.toString()), shown())
    }

    @Test
    fun aPendingOrderWithATypedPriceIsPlaced() {
        val account = logIn("pending-ticket@example.com").defaultAccount!!
        idleUntil { backend.sockets.any { it.session.account === account } }
        val screen = ticketFromTheChart(R.id.actionLayoutTwo)
        val ticket = screen.page<OrderFragmentV2> { it.requireArguments().getInt(OrderScreen.ARG_ORDER_TYPE) == 1 }
        assertEquals(1, screen.findViewById<ViewPager>(R.id.view_pager).currentItem)
        val list = (ticket.binding as FragmentOrderFragmentV2Binding).recyclerView
        val confirm = list.row<HolderConfirmationButtonBinding>().button
        assertFalse("no price yet", confirm.isEnabled)
        // a price below the market, confirmed with the keyboard's done key: a buy limit
        val price = list.row<HolderOrderPriceBinding>().root.findViewById<EditText>(R.id.inputView)
        price.type("1.05")
        price.onEditorAction(EditorInfo.IME_ACTION_DONE)
        frames()
        assertTrue(confirm.isEnabled)
        confirm.performClick()

        idleUntil { backend.store.orders(account).isNotEmpty() }
        val placed = backend.store.orders(account).single()
        assertTrue(placed.isPending && placed.isBuy)
        assertEquals(1.05, placed.openPrice, 1e-9)
        assertEquals(0.0, placed.stopLoss, 0.0)
        assertEquals(0.0, placed.takeProfit, 0.0)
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
        val page = partial.binding as FragmentPartialOrderBinding
        val close = page.root.findViewById<View>(R.id.closeButton)
        for (volume in listOf("0.5", "0.1")) {
            page.volumeEditText.type(volume)
            page.volumeEditText.onEditorAction(EditorInfo.IME_ACTION_DONE)
            frames()
            assertEquals("more than the position is refused", volume == "0.1", close.isEnabled)
        }
        close.performClick()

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
        val row = list.rows().singleOrNull() ?: throw AssertionError("no row in a list of ${list.height} px, ${list.childCount} of ${list.adapter?.itemCount}")
        assertEquals(screen.getString(R.string.binding_order_sell), row.symbolText.text.toString())
        assertTrue(row.commentText.text.toString(), row.commentText.text.startsWith("EURUSD"))
        assertFalse(row.icon.isEnabled)
        val close = page.requireView().findViewById<Button>(R.id.mboundView4)
        assertFalse("nothing chosen yet", close.isEnabled)
        row.root.performClick()
        row.executePendingBindings()
        frames()
        assertEquals(listOf(sell.ticket.toString()), page.closeByViewModel.selectedOrders.map { it.tradeId })
        assertTrue(row.icon.isEnabled)
        assertEquals(screen.getString(R.string.binding_close_by_button, "EURUSD"), close.text.toString())
        assertTrue(close.isEnabled)
        close.performClick()

        idleUntil { backend.store.orders(account).isEmpty() }
        assertTrue(backend.store.orders(account).isEmpty())
        assertTrue(backend.calls.any { it == "POST /wt/demo1/Order/${buy.ticket}/CloseBy" })
        // the app's positions list loses both, and the ticket closes
        idleUntil { repository.getOrder(buy.ticket.toString()) == null && repository.getOrder(sell.ticket.toString()) == null && screen.isFinishing }
        assertNull(repository.getOrder(buy.ticket.toString()))
        assertNull(repository.getOrder(sell.ticket.toString()))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun closeByIsRefusedOnASymbolWithTradingDisabled() {
        // a symbol whose trade mode is 0 (trading disabled), with a buy and a sell open on it
        backend.store.addSymbol("GBPUSD", "Great Britain Pound vs US Dollar", 5, 100_000.0, "Forex", 1.26512).tradeMode = 0
        val account = logIn("closeby-disabled@example.com") {
            backend.store.placeOrder(it.defaultAccount!!, "GBPUSD", 0, 0.1, null, null, null)
            backend.store.placeOrder(it.defaultAccount!!, "GBPUSD", 1, 0.1, null, null, null)
        }.defaultAccount!!
        val (buy, sell) = backend.store.orders(account).sortedBy { it.cmd }
        idleUntil { backend.sockets.any { it.session.account === account } }
        idleUntil { app.appComponent.ordersRepository.getOrder(sell.ticket.toString()) != null }
        val intent = Intent(app, OrderScreen::class.java)
            .putExtra(OrderScreen.ARG_SYMBOL_NAME, "GBPUSD")
            .putExtra(OrderScreen.ARG_ORDER_ID, buy.ticket.toString())

        val screen = Robolectric.buildActivity(OrderScreen::class.java, intent).setup().get()
        val page = screen.page<CloseByOrderFragment>()
        val list = page.requireView().findViewById<RecyclerView>(R.id.orderRecycler)
        idleUntil { list.rows().isNotEmpty() }
        list.rows().single().root.performClick()
        frames()

        // the sell is chosen, yet the button stays off with the symbol's message
        val close = page.requireView().findViewById<Button>(R.id.mboundView4)
        assertEquals(listOf(sell.ticket.toString()), page.closeByViewModel.selectedOrders.map { it.tradeId })
        assertEquals(screen.getString(R.string.binding_close_by_trading_disabled), close.text.toString())
        assertFalse(close.isEnabled)
        assertEquals(2, backend.store.orders(account).size)
    }

    /** A stop loss / take profit row of the position's page: switched on, its price typed and the keyboard's Done pressed. */
    private fun HolderOrderStopLossTakeProfitBinding.set(price: String) {
        if (!toggle.isChecked) toggle.performClick()
        val input = root.findViewById<EditText>(R.id.inputView)
        input.type(price)
        input.onEditorAction(EditorInfo.IME_ACTION_DONE)
        frames()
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
        // the stop loss / take profit tab
        screen.findViewById<ViewPager>(R.id.view_pager).currentItem = 1
        val page = screen.page<OrderLossProfitFragment>()
        val rows = page.binding as FragmentLossProfitBinding
        val modify = page.requireView().findViewById<View>(R.id.submitButton)
        assertFalse("nothing changed yet", modify.isEnabled)
        // a buy's stop loss above the market is refused
        rows.stopLossHolder.set("1.09")
        assertFalse(modify.isEnabled)
        rows.stopLossHolder.set("1.08")
        rows.takeProfitHolder.set("1.09")
        assertTrue(modify.isEnabled)
        modify.performClick()

        idleUntil { placed.stopLoss != 0.0 }
        assertEquals(1.08, placed.stopLoss, 1e-9)
        assertEquals(1.09, placed.takeProfit, 1e-9)
        idleUntil { page.childFragmentManager.findFragmentByTag("edit_order") != null }
        assertNotNull(page.childFragmentManager.findFragmentByTag("edit_order"))
        // the server's change reaches the app with the position's volume kept, and the position reopens
        idleUntil { repository.getOrder(placed.ticket.toString())?.stopLoss == 1.08 }
        assertEquals(0.1, repository.getOrder(placed.ticket.toString())!!.volume, 0.0)
        val reopened = Robolectric.buildActivity(OrderScreen::class.java, intent).setup().get()
        assertNotNull(reopened.page<OrderLossProfitFragment>().view)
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
        val list = (page.binding as FragmentEditOrderPendingFragmentV2BindingImpl).mboundView2.recyclerView
        val confirm = list.row<HolderConfirmationButtonBinding>().button
        assertFalse("nothing changed yet", confirm.isEnabled)
        val price = list.row<HolderOrderPriceBinding>().root.findViewById<EditText>(R.id.inputView)
        // a buy limit above the market is refused
        for (typed in listOf("1.1", "1.06")) {
            price.type(typed)
            price.onEditorAction(EditorInfo.IME_ACTION_DONE)
            frames()
            assertEquals(typed, typed == "1.06", confirm.isEnabled)
        }
        confirm.performClick()

        idleUntil { order.openPrice != 1.05 }
        assertEquals(1.06, order.openPrice, 1e-9)
        idleUntil { page.childFragmentManager.findFragmentByTag("new_order") != null }
        assertNotNull(page.childFragmentManager.findFragmentByTag("new_order"))
    }
}
