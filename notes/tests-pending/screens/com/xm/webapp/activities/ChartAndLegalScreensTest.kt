package com.xm.webapp.activities

import android.content.Intent
import com.xm.backend.Backend
import com.xm.webTrader.AppAgainstBackend
import com.xm.webapp.R
import com.xm.webapp.TestXmApplication
import com.xm.webapp.fragment.PrivacyPolicyAndDisclaimersListFragment
import com.xm.webapp.fragment.TradingCentralDisclaimerFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Screens of a logged-in user through the real app (log-in against the backend stand-in): the
 * chart opens on the symbol it is started with; the privacy and legal pages open on their list,
 * and accepting it leads on to the Trading Central disclaimer page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class ChartAndLegalScreensTest {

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

    private val app get() = AppAgainstBackend.app

    private fun logIn(email: String) {
        backend.store.addUser(email, "Secret-1")
        AppAgainstBackend.emailLogin(email, "Secret-1").getOrThrow()
    }

    @Test
    fun theChartOpensOnItsSymbol() {
        logIn("chart@example.com")
        val intent = Intent(app, ChartScreen::class.java).putExtra(ChartScreen.argSymbolKey, "EURUSD")

        val screen = Robolectric.buildActivity(ChartScreen::class.java, intent).create().get()

        assertEquals("EURUSD", screen.chartScreenVM.symbol)
        assertEquals("EURUSD", screen.title)
    }

    @Test
    fun acceptingThePrivacyListLeadsToTheTradingCentralDisclaimer() {
        logIn("legal@example.com")

        val screen = Robolectric.buildActivity(PrivacyPolicyAndDisclaimersScreen::class.java).setup().get()
        val list = screen.supportFragmentManager.findFragmentById(R.id.container)
        assertTrue(list is PrivacyPolicyAndDisclaimersListFragment)

        (list as PrivacyPolicyAndDisclaimersListFragment).onAcceptClicked()
        screen.supportFragmentManager.executePendingTransactions()

        assertTrue(screen.supportFragmentManager.findFragmentById(R.id.container) is TradingCentralDisclaimerFragment)
    }
}
