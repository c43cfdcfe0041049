package com.xm.feature.password_update.presentation

import android.widget.EditText
import androidx.navigation.findNavController
import com.trading.feature.remoteform.FormGateway
import com.trading.feature.remoteform.rebuiltFromSavedState
import com.trading.feature.remoteform.all
import com.trading.feature.remoteform.presentation.form.FormContainerFragment
import com.trading.feature.remoteform.shown
import com.trading.feature.remoteform.tap
import com.xm.feature.password_update.R
import com.xm.feature.password_update.domain.ManagePasswordsType
import com.xm.webTrader.AppAgainstBackend
import com.xm.webapp.TestXmApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Changing the trading account's password as a user does, through the real app: a logged-in user
 * opens ManagePasswordsScreen, picks the trading account's password among the options, the form is
 * loaded from the gateway with the user's tokens, the user types the new password and continues; the
 * password is sent for the account and the success screen follows. The gateway (the backend stand-in,
 * seeded with the form) serves it and takes the update.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class ManagePasswordsScreenTest {

    companion object {
        private const val FORM =
            """{"sections":[{"pages":[{"main_button_title":"Change password","rows":[{"elements":[""" +
                """{"type":"password","name":"password","label":"New password","required":true,"grid":12}""" +
                """]}]}]}]}"""

        @JvmField
        @ClassRule
        val gateway = FormGateway("/users/v1/user/account/password", FORM)
    }

    @Test
    fun aNewTradingAccountPasswordIsSentAndTheSuccessScreenFollows() {
        val account = gateway.backend.store.addUser("gina@example.com", "Secret-7").defaultAccount!!
        AppAgainstBackend.emailLogin("gina@example.com", "Secret-7").getOrThrow()

        val screen = Robolectric.buildActivity(ManagePasswordsScreen::class.java).setup().get()
        val navHost = screen.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        val navController = screen.findNavController(R.id.nav_host_fragment)

        // the options show first; the trading account's row is tapped (its click listener)
        AppAgainstBackend.idleUntil { navHost.shown() is ManagePasswordsFragment }
        (navHost.shown() as ManagePasswordsFragment).onItemClick(ManagePasswordsType.TradingAccount)

        // the form arrives and its page shows the password field
        AppAgainstBackend.idleUntil { (navHost.shown() as? FormContainerFragment)?.view?.all()?.any { it is EditText } == true }
        val form = navHost.shown() as FormContainerFragment
        form.requireView().all().filterIsInstance<EditText>().single().apply { tap(); setText("New-Secret-8") }
        val continueButton = form.requireBinding().primaryButton
        AppAgainstBackend.idleUntil { continueButton.isEnabled }
        assertTrue("continue stays disabled", continueButton.isEnabled)
        continueButton.performClick()

        AppAgainstBackend.idleUntil { navController.currentDestination?.id == R.id.mp_success_screen }
        assertEquals(R.id.mp_success_screen, navController.currentDestination?.id)
        assertEquals("""{"password":"New-Secret-8"}""", gateway.updates.single().body)
        assertEquals(account.id.toString(), gateway.updates.single().account)
    }

    @Test
    fun theOptionsShowAgainOnceTheScreenIsRecreated() {
        gateway.backend.store.addUser("hugo@example.com", "Secret-8")
        AppAgainstBackend.emailLogin("hugo@example.com", "Secret-8").getOrThrow()

        val first = Robolectric.buildActivity(ManagePasswordsScreen::class.java).setup()
        fun optionsShown(screen: ManagePasswordsScreen) =
            screen.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.shown() is ManagePasswordsFragment
        AppAgainstBackend.idleUntil { optionsShown(first.get()) }

        // the system ends the screen in the background and builds it again from its saved state
        val second = first.rebuiltFromSavedState()
        AppAgainstBackend.idleUntil { optionsShown(second) }
        assertTrue("the options are gone after recreation", optionsShown(second))
    }
}
