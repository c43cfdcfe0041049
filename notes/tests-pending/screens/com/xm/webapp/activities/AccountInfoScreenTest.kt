package com.xm.webapp.activities

import androidx.lifecycle.ViewModelProvider
import com.xm.backend.Backend
import com.xm.webTrader.AppAgainstBackend
import com.xm.webapp.TestXmApplication
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Account info through the real app (log-in against the backend stand-in): the screen lists the
 * logged-in account's number first, then its balance in the account's currency.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class AccountInfoScreenTest {

    companion object {
        private lateinit var backend: Backend

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = AppAgainstBackend.start()
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            AppAgainstBackend.stop(backend)
        }
    }

    @Test
    fun theScreenListsTheAccountAndItsBalance() {
        val user = backend.store.addUser("info@example.com", "Secret-1", balance = 2_500.0)
        AppAgainstBackend.emailLogin("info@example.com", "Secret-1").getOrThrow()

        val screen = Robolectric.buildActivity(AccountInfoScreen::class.java).setup().get()
        val viewModel = ViewModelProvider(screen)[AccountInfoScreenViewModel::class.java]
        AppAgainstBackend.idleUntil { viewModel.state.value is AccountInfoScreenState.Loaded }

        val items = (viewModel.state.value as AccountInfoScreenState.Loaded).items
        assertEquals(user.defaultAccount!!.id.toString(), (items.first() as AccountItem.AccountInfoIdAndType).accountId)
        val balance = items.filterIsInstance<AccountItem.AccountInfoScreenData>().first { it.layoutId == "balance" }
        assertTrue(balance.value, balance.value.contains("2,500.00") || balance.value.contains("2500.00"))
    }
}
