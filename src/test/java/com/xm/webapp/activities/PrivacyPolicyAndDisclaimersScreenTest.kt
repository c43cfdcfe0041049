package com.xm.webapp.activities

import com.xm.webapp.R
import com.xm.webapp.TestXmApplication
import com.xm.webapp.fragment.PrivacyPolicyAndDisclaimersListFragment
import com.xm.webapp.fragment.TradingCentralDisclaimerFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The privacy and legal pages through the real app (log-in against the backend stand-in): they open
 * on their list, and accepting it leads on to the Trading Central disclaimer page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class PrivacyPolicyAndDisclaimersScreenTest : LoggedInScreenTest() {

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
