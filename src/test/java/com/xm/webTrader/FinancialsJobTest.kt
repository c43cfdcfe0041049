package com.xm.webTrader

import com.xm.background_task.check_fund.data.ManageAccountsRepositoryContractEntryPoint
import com.xm.webTrader.AppAgainstBackend.app
import com.xm.webTrader.AppAgainstBackend.emailLogin
import com.xm.webapp.TestXmApplication
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The accounts' money after a log-in, as the background margin-call check reads it
 * (BackgroundTaskCheckFundRepositoryImpl: the manage-accounts repository's getFinancials): each
 * account's balance, its equity with the open positions' profit and the margin they hold.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class FinancialsJobTest : BackendJobTest() {

    companion object {
        @JvmStatic
        @BeforeClass
        fun addSymbols() {
            // a symbol no test observes, so its price stays where it opened
            backend.store.addSymbol("GBPUSD", "Great Britain Pound vs US Dollar", 5, 100_000.0, "Forex", 1.27)
        }
    }

    @Test
    fun eachAccountShowsItsBalanceEquityAndMargin() {
        val user = backend.store.addUser("fiona@example.com", "Secret-5")
        val real = backend.store.addAccount(user, serverName = "real1", serverType = "real", balance = 2_000.0)
        // one lot bought at the ask: the spread (1 pip, 10 dollars) is its loss now
        backend.store.placeOrder(real, "GBPUSD", 0, 1.0, null, null, null)
        emailLogin("fiona@example.com", "Secret-5").getOrThrow()
        val repository = EntryPointAccessors.fromApplication(app, ManageAccountsRepositoryContractEntryPoint::class.java)
            .manageAccountsRepository()

        val financials = runBlocking { repository.getFinancials() }.getOrThrow()

        val demo = financials.demoAccounts.single { it.tradingAccountId == user.defaultAccount!!.id }.financials!!
        assertEquals(listOf(10_000.0, 10_000.0, 0.0), listOf(demo.balance, demo.equity, demo.margin))
        val held = financials.realAccounts.single { it.tradingAccountId == real.id }.financials!!
        // 100,000 pounds at 1.27 dollars over a leverage of 500
        assertEquals(listOf(2_000.0, 1_990.0, 254.0), listOf(held.balance, held.equity, held.margin))
        assertEquals("USD", held.currency)
    }
}
