package com.xm.webapp.ui.models.holders

import com.trading.core.ui.databinding.BindableText
import com.trading.model.BidAsk
import com.trading.model.Tick
import com.xm.contract.feature_symbols.models.external.SymbolInfoModel
import com.xm.contract.feature_symbols.models.external.SymbolModel
import com.xm.webTrader.models.external.order.StructureOrderModel
import com.xm.webapp.R
import com.xm.webapp.TestXmApplication
import com.xm.webapp.ui.presenters.MakeOrderPresenter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.threeten.bp.Instant

/**
 * The order ticket's stop-loss row on a new buy market order (EURUSD at 1.08500 / 1.08512, stop
 * level 10 points): switched on, stepped down from its default level, typed values checked
 * against the stop level, switched off again; each value reaches the ticket's presenter.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class StopLossTakeProfitUiModelTest {

    private val stopLosses = mutableListOf<Double>()

    private val ticket = object : MakeOrderPresenter {
        override fun onCancelOrder() = Unit
        override fun onSubmitOrder() = Unit
        override fun setVolume(volume: Double) = Unit
        override fun setPrice(price: Double) = Unit
        override fun setStopLoss(stopLoss: Double) { stopLosses += stopLoss }
        override fun setTakeProfit(takeProfit: Double) = Unit
    }

    @Test
    fun aBuysStopLossMustStayAtLeastTheStopLevelBelowThePrice() {
        val symbol = SymbolModel(SymbolInfoModel().apply {
            setSymbolName("EURUSD")
            setNoOfDecimals(5)
            setStopLevel(10)
        })
        symbol.applyTick(Tick("EURUSD", BidAsk(1.085, 1.08512), Instant.ofEpochSecond(1)))
        val order = StructureOrderModel(symbol, 0, 0.1)
        // 0: the stop-loss row, as OrderLossProfitViewModel and OrderFragmentAdapter build it.
        val stopLoss = StopLossTakeProfitUiModel(BindableText.ofResource(R.string.order_ticket_stop_loss),
            BindableText.ofResource(R.string.order_ticket_stop_loss), BindableText.ofResource(R.string.order_ticket_estimated_loss),
            0, order, ticket, true, "USD")

        stopLoss.setActivated(true)
        // The first step starts from the default level (price - 1.1 x stop level) and goes one point down.
        stopLoss.decrease()
        assertEquals(1.085, stopLosses.last(), 1e-9)
        assertFalse(stopLoss.hasError)

        stopLoss.updateValue(1.08505)
        assertTrue(stopLoss.hasError)
        stopLoss.updateValue(1.084)
        assertFalse(stopLoss.hasError)
        assertEquals(1.084, order.selectedStopLoss, 1e-9)

        // Off again: a new order tells the ticket "no stop loss" with its unset marker.
        stopLoss.setActivated(false)
        assertEquals(-2.147483648E9, stopLosses.last(), 0.0)
        assertFalse(stopLoss.hasError)
    }
}
