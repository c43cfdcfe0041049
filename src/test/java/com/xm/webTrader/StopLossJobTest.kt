package com.xm.webTrader

import com.xm.webTrader.AppAgainstBackend.app
import com.xm.webTrader.AppAgainstBackend.await
import com.xm.webTrader.AppAgainstBackend.emailLogin
import com.xm.webTrader.AppAgainstBackend.idleUntil
import com.xm.webTrader.models.external.order.StructureOrderModel
import com.xm.webapp.TestXmApplication
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A stop loss on a held position, as the order screen's stop-loss / take-profit page models it
 * (OrderLossProfitViewModel.init): the loss it would book is shown in the account's currency,
 * converted through the symbol that links the position's profit currency to the account's.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class StopLossJobTest : BackendJobTest() {

    companion object {
        @JvmStatic
        @BeforeClass
        fun addSymbols() {
            backend.store.addSymbol("EURJPY", "Euro vs Japanese Yen", 3, 100_000.0, "Forex", 162.5)
            backend.store.addSymbol("USDJPY", "US Dollar vs Japanese Yen", 3, 100_000.0, "Forex", 150.0)
        }
    }

    @Test
    fun theStopLossOfAYenPositionShowsItsLossInDollars() {
        val account = backend.store.addUser("stella@example.com", "Secret-4").defaultAccount!!
        emailLogin("stella@example.com", "Secret-4").getOrThrow()
        idleUntil { backend.sockets.any { it.session.account === account } }
        val orders = app.appComponent.ordersRepository
        val symbols = app.appComponent.symbolsRepository
        await(orders.createOrder(StructureOrderModel(symbols.getSymbolModel("EURJPY")!!, 0, 0.1))).getOrThrow()
        val placed = backend.store.orders(account).single()
        idleUntil { orders.getOrder(placed.ticket.toString()) != null }
        val held = orders.getOrder(placed.ticket.toString())!!
        val usdjpy = symbols.getSymbolModel("USDJPY")!!
        idleUntil { usdjpy.bid > 0.0 }

        val order = StructureOrderModel(held, symbols, orders.intermediateSymbols(held.symbolModel))
        order.selectedStopLoss = placed.openPrice - 0.5

        // 0.5 yen below the open price on 0.1 lot of 100,000 euros is 5,000 yen, at the dollar's price in yen
        assertEquals(Math.round(5_000 / usdjpy.bid * 100) / 100.0, order.stopLossDistance, 0.001)
    }
}
