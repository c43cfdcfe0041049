package com.xm.webapp.databinding

import android.content.Intent
import androidx.databinding.DataBindingUtil
import com.xm.webTrader.AppAgainstBackend.idleUntil
import com.trading.model.SymbolName
import com.xm.webapp.TestXmApplication
import com.xm.webapp.activities.LoggedInScreenTest
import com.xm.webapp.activities.OrderScreen
import com.xm.webapp.fragment.OrderFragmentV2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The order ticket's price strip (layout_symbol_trader, bound to the screen's TraderViewModel):
 * the symbol's sell (bid) and buy (ask) prices at its digits and the spread in points, following
 * the server's quotes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class LayoutSymbolTraderBindingTest : LoggedInScreenTest() {

    private val price = Regex("""\d\.\d{5}""")

    @Test
    fun theTicketShowsTheQuotesAndSpreadAsTheyMove() {
        val account = logIn("trader-strip@example.com").defaultAccount!!
        val webTrader = app.appComponent.xmWebTrader
        idleUntil { backend.sockets.any { it.session.account === account } && webTrader.webSocketClient.publisher != null }
        // the screen the user comes from (a watchlist, the chart) observes the symbol's quotes
        webTrader.webSocketClient.publisher!!.subscribe(setOf(SymbolName("EURUSD")))
        val intent = Intent(app, OrderScreen::class.java)
            .putExtra(OrderScreen.ARG_SYMBOL_NAME, "EURUSD")
            .putExtra(OrderScreen.ARG_ORDER_TYPE, 0)
            .putExtra(OrderScreen.ARG_ORDER_COMMAND, 0)

        val screen = Robolectric.buildActivity(OrderScreen::class.java, intent).setup().get()
        idleUntil { screen.supportFragmentManager.fragments.any { it is OrderFragmentV2 && it.view != null } }
        val ticket = screen.supportFragmentManager.fragments.filterIsInstance<OrderFragmentV2>().first { it.view != null }
        val strip = DataBindingUtil.getBinding<FragmentOrderFragmentV2Binding>(ticket.requireView())!!.layoutSymbolTrader
        // the first quote of the symbol the screen observes
        idleUntil { strip.executePendingBindings(); strip.askView.text.matches(price) && strip.askView.text.toString().toDouble() > 0 }

        // the sell side shows the bid, the buy side the ask, 10 points apart (the stand-in's spread)
        val bid = strip.askView.text.toString()
        val ask = strip.priceLabel.text.toString()
        assertTrue(ask, ask.matches(price))
        assertEquals(0.0001, ask.toDouble() - bid.toDouble(), 1e-9)
        assertEquals("10", strip.volumeView.text.toString())

        // the quotes move: the strip shows the new bid
        idleUntil { strip.executePendingBindings(); strip.askView.text.toString() != bid }
        assertNotEquals(bid, strip.askView.text.toString())
        assertTrue(strip.askView.text.matches(price))
    }
}
