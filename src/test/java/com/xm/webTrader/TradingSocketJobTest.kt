package com.xm.webTrader

import com.trading.model.SymbolName
import com.xm.webTrader.AppAgainstBackend.app
import com.xm.webTrader.AppAgainstBackend.emailLogin
import com.xm.webTrader.AppAgainstBackend.idleUntil
import com.xm.webapp.TestXmApplication
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The trading socket job through the real app after a log-in: the app opens the socket its server
 * names, observing a symbol asks the server for its quotes, and the quotes the server sends reach
 * the app's symbol model.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class TradingSocketJobTest : BackendJobTest() {

    @Test
    fun observedSymbolFollowsTheServersQuotes() {
        val user = backend.store.addUser("emil@example.com", "Secret-5")
        emailLogin("emil@example.com", "Secret-5").getOrThrow()
        val webTrader = app.appComponent.xmWebTrader
        // the server has the socket before the client's open callback hands it its publisher
        idleUntil {
            backend.sockets.any { it.session.account === user.defaultAccount } && webTrader.webSocketClient.publisher != null
        }
        val socket = backend.sockets.single { it.session.account === user.defaultAccount }
        val eurusd = app.appComponent.symbolsRepository.getSymbolModel("EURUSD")!!

        // what SubscriptionManager does for a screen that shows the symbol
        assertTrue(webTrader.webSocketClient.publisher!!.subscribe(setOf(SymbolName("EURUSD"))))

        idleUntil { socket.quotesSent.size >= 3 && socket.quotesSent.any { it.second == eurusd.bid && it.third == eurusd.ask } }
        assertTrue(socket.observed.contains("EURUSD"))
        assertTrue(socket.quotesSent.any { (name, bid, ask) -> name == "EURUSD" && bid == eurusd.bid && ask == eurusd.ask })
    }
}
