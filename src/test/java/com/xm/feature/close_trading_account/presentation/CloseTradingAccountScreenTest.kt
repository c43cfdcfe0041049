package com.xm.feature.close_trading_account.presentation

import android.widget.CheckBox
import androidx.navigation.findNavController
import com.trading.feature.remoteform.FormGateway
import com.trading.feature.remoteform.rebuiltFromSavedState
import com.trading.feature.remoteform.all
import com.trading.feature.remoteform.presentation.form.FormContainerFragment
import com.trading.feature.remoteform.shown
import com.trading.feature.remoteform.tap
import com.xm.feature.close_trading_account.R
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
 * Closing a demo account as a user does, through the real app: a logged-in user opens
 * CloseTradingAccountScreen, the demo close form is loaded from the gateway with the user's tokens,
 * the user ticks the confirmation and continues; the form is sent with the account's id and the
 * success screen follows. The gateway (the backend stand-in, seeded with the form) serves it and takes the request.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class CloseTradingAccountScreenTest {

    companion object {
        private const val FORM =
            """{"sections":[{"pages":[{"main_button_title":"Close account","rows":[{"elements":[""" +
                """{"type":"checkbox","name":"confirm","label":"I want to close this account","required":true,"grid":12}""" +
                """]}]}]}]}"""

        @JvmField
        @ClassRule
        val gateway = FormGateway("/users/v1/user/account/close/demo", FORM)
    }

    @Test
    fun aConfirmedCloseIsSentForTheAccountAndTheSuccessScreenFollows() {
        val account = gateway.backend.store.addUser("carl@example.com", "Secret-6").defaultAccount!!
        AppAgainstBackend.emailLogin("carl@example.com", "Secret-6").getOrThrow()

        val screen = Robolectric.buildActivity(CloseTradingAccountScreen::class.java).setup().get()
        val navHost = screen.supportFragmentManager.findFragmentById(R.id.play_content_host)!!
        val navController = screen.findNavController(R.id.play_content_host)

        // the form arrives and its page shows the confirmation
        AppAgainstBackend.idleUntil { (navHost.shown() as? FormContainerFragment)?.view?.all()?.any { it is CheckBox } == true }
        val form = navHost.shown() as FormContainerFragment
        form.requireView().all().filterIsInstance<CheckBox>().single().tap()
        val continueButton = form.requireBinding().primaryButton
        AppAgainstBackend.idleUntil { continueButton.isEnabled }
        assertTrue("continue stays disabled", continueButton.isEnabled)
        continueButton.performClick()

        AppAgainstBackend.idleUntil { navController.currentDestination?.id == R.id.close_trading_account_success }
        assertEquals(R.id.close_trading_account_success, navController.currentDestination?.id)
        assertEquals("""{"confirm":true}""", gateway.updates.single().body)
        assertEquals(account.id.toString(), gateway.updates.single().account)
    }

    @Test
    fun theCloseFormShowsAgainOnceTheScreenIsRecreated() {
        gateway.backend.store.addUser("dora@example.com", "Secret-6")
        AppAgainstBackend.emailLogin("dora@example.com", "Secret-6").getOrThrow()

        val first = Robolectric.buildActivity(CloseTradingAccountScreen::class.java).setup()
        fun formShown(screen: CloseTradingAccountScreen) = (screen.supportFragmentManager.findFragmentById(R.id.play_content_host)?.shown()
            as? FormContainerFragment)?.view?.all()?.any { it is CheckBox } == true
        AppAgainstBackend.idleUntil { formShown(first.get()) }

        // the system ends the screen in the background and builds it again from its saved state
        val second = first.rebuiltFromSavedState()
        AppAgainstBackend.idleUntil { formShown(second) }
        assertTrue("the form is gone after recreation", formShown(second))
    }
}
