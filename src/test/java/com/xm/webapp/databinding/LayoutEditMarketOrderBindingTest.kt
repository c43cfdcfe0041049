package com.xm.webapp.databinding

import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import com.xm.webTrader.AppAgainstBackend.await
import com.xm.webTrader.AppAgainstBackend.idleUntil
import com.xm.webTrader.models.external.order.StructureOrderModel
import com.xm.webapp.TestXmApplication
import com.xm.webapp.activities.LoggedInScreenTest
import com.xm.webapp.activities.OrderScreen
import com.xm.webapp.fragment.PartialOrderFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The header of an open position's order screen (layout_edit_market_order over OrderHeaderViewModel,
 * on the partial-close page), for a position opened through the app against the backend stand-in:
 * its order id, the current price in its box, the open price, profit and swaps.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class LayoutEditMarketOrderBindingTest : LoggedInScreenTest() {

    @Test
    fun theHeaderShowsThePositionsSideVolumeIdAndPrices() {
        val account = logIn("header@example.com").defaultAccount!!
        idleUntil { backend.sockets.any { it.session.account === account } }
        val repository = app.appComponent.ordersRepository
        val eurusd = app.appComponent.symbolsRepository.getSymbolModel("EURUSD")!!
        await(repository.createOrder(StructureOrderModel(eurusd, 0, 0.3))).getOrThrow()
        val placed = backend.store.orders(account).single()
        val id = placed.ticket.toString()
        idleUntil { repository.getOrder(id) != null }
        val intent = Intent(app, OrderScreen::class.java)
            .putExtra(OrderScreen.ARG_SYMBOL_NAME, "EURUSD")
            .putExtra(OrderScreen.ARG_ORDER_ID, id)

        val screen = Robolectric.buildActivity(OrderScreen::class.java, intent).setup().get()
        idleUntil { screen.supportFragmentManager.fragments.any { it is PartialOrderFragment && it.view != null } }
        val page = screen.supportFragmentManager.fragments.filterIsInstance<PartialOrderFragment>().first()
        val header = DataBindingUtil.getBinding<FragmentPartialOrderBinding>(page.requireView())!!.editMarketOrderLayout as LayoutEditMarketOrderBindingImpl
        idleUntil { header.executePendingBindings(); header.dateView.text.isNotEmpty() }

        val order = repository.getOrder(id)!!
        assertEquals(id, header.dateView.text.toString())
        assertEquals(View.VISIBLE, header.container.visibility)
        assertEquals("%.5f".format(java.util.Locale.US, order.openPrice), header.sideView.text.toString())
        // the position's volume in lots, as the label says (the market value only where that setting is on)
        assertEquals("0.30", header.priceView.text.toString())
        // the current price moves with each tick: shown at the symbol's five digits
        assertTrue(header.noteView.text.toString(), Regex("""\d\.\d{5}""").matches(header.noteView.text))
    }
}
