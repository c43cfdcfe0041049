package com.xm.webTrader

import com.xm.webTrader.AppAgainstBackend.app
import com.xm.webTrader.AppAgainstBackend.emailLogin
import com.xm.webTrader.AppAgainstBackend.idleUntil
import com.xm.webapp.TestXmApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The gateway websocket job through the real app: with the remote flag websocket_gw_demo on, a demo
 * account's quotes come through the gateway's socket (GwWebSocketClientImpl, MessageDispatcher,
 * PusherEventHandler) in place of the web trader's, and its order list from the gateway once it opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class GatewaySocketJobTest : BackendJobTest() {

    @After
    fun flagOff() {
        System.clearProperty(GW_DEMO)
    }

    @Test
    fun withTheGatewayFlagOnTheSymbolFollowsTheGatewaysTicksAndTheOrdersAreListed() {
        // the remote flag as the app reads it: ConfigManagerImp takes a system property of the key
        // before the remote config's value
        System.setProperty(GW_DEMO, "true")
        val user = backend.store.addUser("gwen@example.com", "Secret-6")
        val held = backend.store.placeOrder(user.defaultAccount!!, "EURUSD", 0, 0.3, null, null, null)!!
        val waiting = backend.store.placeOrder(user.defaultAccount!!, "EURUSD", 2, 0.1, 1.05, null, null)!!
        emailLogin("gwen@example.com", "Secret-6").getOrThrow()
        val webTrader = app.appComponent.xmWebTrader
        idleUntil { backend.gatewaySockets.any { it.account === user.defaultAccount } && webTrader.webSocketClient.isOpen }
        val socket = backend.gatewaySockets.single { it.account === user.defaultAccount }
        // the connected socket asks for the account's orders (GwWebSocketClientAdapter.refresh)
        val orders = app.appComponent.ordersRepository
        idleUntil { orders.getOrder(held.ticket.toString()) != null && orders.getOrder(waiting.ticket.toString()) != null }
        assertEquals(0.3, orders.openOrders[held.ticket.toString()]!!.volume, 0.0)
        assertEquals(held.openTime, orders.openOrders[held.ticket.toString()]!!.openTime)
        assertEquals(1.05, orders.pendingOrders[waiting.ticket.toString()]!!.openPrice, 0.0)
        val symbols = app.appComponent.symbolsRepository
        val eurusd = symbols.getSymbolModel("EURUSD")!!

        // what the chart screen does for its symbol
        symbols.subscribeSymbolDetailsOf("EURUSD")

        idleUntil { socket.ticksSent.size >= 3 && socket.ticksSent.any { it.second == eurusd.bid && it.third == eurusd.ask } }
        assertEquals(setOf("EURUSD"), socket.subscribed)
        assertTrue(socket.ticksSent.any { (name, bid, ask) -> name == "EURUSD" && bid == eurusd.bid && ask == eurusd.ask })
        // the web trader's socket was not opened for the account
        assertTrue(backend.sockets.none { it.session.account === user.defaultAccount })
    }

    private companion object {
        const val GW_DEMO = "websocket_gw_demo"
    }
}
