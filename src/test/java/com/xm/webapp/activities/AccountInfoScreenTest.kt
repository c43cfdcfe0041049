package com.xm.webapp.activities

import androidx.lifecycle.ViewModelProvider
import com.xm.webTrader.AppAgainstBackend
import com.xm.webTrader.models.external.order.StructureOrderModel
import com.xm.webapp.TestXmApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Account info through the real app (log-in against the backend stand-in), for an account with an
 * open position: the screen lists the logged-in account's number first, then its balance in the
 * account's currency.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class AccountInfoScreenTest : LoggedInScreenTest() {

    @Test
    fun theScreenListsTheAccountAndItsBalance() {
        val user = logIn("info@example.com", balance = 2_500.0)
        val account = user.defaultAccount!!
        // An open position: the screen's profit row comes from the orders the trading socket sends.
        AppAgainstBackend.idleUntil { backend.sockets.any { it.session.account === account } }
        val eurusd = app.appComponent.symbolsRepository.getSymbolModel("EURUSD")!!
        AppAgainstBackend.await(app.appComponent.ordersRepository.createOrder(StructureOrderModel(eurusd, 0, 0.1))).getOrThrow()

        val screen = Robolectric.buildActivity(AccountInfoScreen::class.java).setup().get()
        val viewModel = ViewModelProvider(screen)[AccountInfoScreenViewModel::class.java]
        AppAgainstBackend.idleUntil { viewModel.state.value is AccountInfoScreenState.Loaded }

        val items = (viewModel.state.value as AccountInfoScreenState.Loaded).items
        assertEquals(account.id.toString(), (items.first() as AccountItem.AccountInfoIdAndType).accountId)
        val balance = items.filterIsInstance<AccountItem.AccountInfoScreenData>().first { it.layoutId == "balance" }
        assertTrue(balance.value, balance.value.contains("2,500.00") || balance.value.contains("2500.00"))
    }
}
