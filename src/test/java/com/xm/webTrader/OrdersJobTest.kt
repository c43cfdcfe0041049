package com.xm.webTrader

import com.xm.webTrader.AppAgainstBackend.app
import com.xm.webTrader.AppAgainstBackend.await
import com.xm.webTrader.AppAgainstBackend.emailLogin
import com.xm.webTrader.AppAgainstBackend.idleUntil
import com.xm.webTrader.models.external.order.StructureOrderModel
import com.xm.webapp.TestXmApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The trading job through the real app after a log-in: the app opens its trading socket on the
 * user's server, OrdersRepository places a market order and closes it through the web trader's
 * order calls, and the socket's pushes keep the repository's orders; the close books the profit.
 * Positions the account already holds at the log-in are listed once the trading socket opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class OrdersJobTest : BackendJobTest() {

    @Test
    fun marketOrderOpensOnTheServerAndClosesWithItsProfitBooked() {
        val user = backend.store.addUser("carl@example.com", "Secret-3")
        val account = user.defaultAccount!!
        emailLogin("carl@example.com", "Secret-3").getOrThrow()
        idleUntil { backend.sockets.any { it.session.account === account } }
        val repository = app.appComponent.ordersRepository
        val eurusd = app.appComponent.symbolsRepository.getSymbolModel("EURUSD")!!

        await(repository.createOrder(StructureOrderModel(eurusd, 0, 0.1))).getOrThrow()

        val placed = backend.store.orders(account).single()
        assertEquals(0.1, placed.quantity, 0.0)
        idleUntil { repository.getOrder(placed.ticket.toString()) != null }
        val order = repository.getOrder(placed.ticket.toString())!!
        assertEquals(placed.openPrice, order.openPrice, 0.0)

        val balance = account.balance
        await(repository.closeTradableInstrument(order)).getOrThrow()

        assertTrue(backend.store.orders(account).isEmpty())
        val closed = backend.store.history.single { it.order === placed }
        assertEquals((closed.closePrice - placed.openPrice) * 0.1 * 100_000.0, closed.profit, 0.011)
        assertEquals(balance + closed.profit, account.balance, 0.011)
        idleUntil { repository.getOrder(placed.ticket.toString()) == null }
        assertNull(repository.getOrder(placed.ticket.toString()))
    }

    @Test
    fun positionsHeldBeforeTheLogInAreListedOnceTheSocketOpens() {
        val account = backend.store.addUser("dora@example.com", "Secret-3").defaultAccount!!
        val held = backend.store.placeOrder(account, "EURUSD", 1, 0.2, null, null, null)!!
        emailLogin("dora@example.com", "Secret-3").getOrThrow()
        val repository = app.appComponent.ordersRepository

        idleUntil { repository.getOrder(held.ticket.toString()) != null }

        val order = repository.getOrder(held.ticket.toString())!!
        assertEquals(0.2, order.volume, 0.0)
        assertEquals(held.openTime, order.openTime)
    }
}
