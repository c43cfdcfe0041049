package com.xm.feature.set_balance.presentation

import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.trading.common.ui.buttons.LoadingButton
import com.trading.core.tka.state.ApiCallState
import com.trading.feature.remoteform.FormGateway
import com.trading.feature.remoteform.rebuiltFromSavedState
import com.trading.feature.remoteform.all
import com.trading.feature.remoteform.presentation.form.FormContainerFragment
import com.trading.feature.remoteform.shown
import com.trading.feature.remoteform.tap
import com.xm.feature.set_balance.R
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
 * Setting a demo account's balance as a user does, through the real app: a logged-in user opens
 * SetBalanceScreen, the form is loaded from the gateway with the user's tokens, the user types the
 * amount and continues; the amount is sent with the user's tokens and the success screen follows.
 * The gateway (the backend stand-in, seeded with the form) serves it and takes the update.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class SetBalanceScreenUserTest {

    companion object {
        private const val PATH = "/users/v1/user/account/set-balance/demo"
        private const val FORM =
            """{"sections":[{"pages":[{"main_button_title":"Set balance","rows":[{"elements":[""" +
                """{"type":"text","name":"balance","label":"New balance","required":true,"keyboard_type":"number","grid":12}""" +
                """]}]}]}]}"""

        @JvmField
        @ClassRule
        val gateway = FormGateway(PATH, FORM)
    }

    @Test
    fun aTypedBalanceIsSentWithTheUsersTokensAndTheSuccessScreenFollows() {
        val account = gateway.backend.store.addUser("eve@example.com", "Secret-5").defaultAccount!!
        AppAgainstBackend.emailLogin("eve@example.com", "Secret-5").getOrThrow()

        val screen = Robolectric.buildActivity(SetBalanceScreen::class.java).setup().get()
        val navHost = screen.supportFragmentManager.findFragmentById(R.id.set_balance_nav_host_fragment)!!
        val navController = screen.findNavController(R.id.set_balance_nav_host_fragment)

        // the form arrives and its page shows the amount field
        AppAgainstBackend.idleUntil { (navHost.shown() as? FormContainerFragment)?.view?.all()?.any { it is EditText } == true }
        val form = navHost.shown() as FormContainerFragment
        form.requireView().all().filterIsInstance<EditText>().single().apply { tap(); setText("5000") }
        val continueButton = form.requireBinding().primaryButton
        AppAgainstBackend.idleUntil { continueButton.isEnabled }
        assertTrue("continue stays disabled", continueButton.isEnabled)
        continueButton.performClick()

        AppAgainstBackend.idleUntil { navController.currentDestination?.id == R.id.set_balance_fragment_container_success }
        assertEquals(R.id.set_balance_fragment_container_success, navController.currentDestination?.id)
        assertEquals("""{"balance":"5000"}""", gateway.updates.single().body)
        assertEquals(account.id.toString(), gateway.updates.single().account)
    }

    @Test
    fun theBalanceFormShowsAgainOnceTheScreenIsRecreated() {
        gateway.backend.store.addUser("fred@example.com", "Secret-6")
        AppAgainstBackend.emailLogin("fred@example.com", "Secret-6").getOrThrow()

        val first = Robolectric.buildActivity(SetBalanceScreen::class.java).setup()
        fun formShown(screen: SetBalanceScreen) = (screen.supportFragmentManager.findFragmentById(R.id.set_balance_nav_host_fragment)?.shown()
            as? FormContainerFragment)?.view?.all()?.any { it is EditText } == true
        AppAgainstBackend.idleUntil { formShown(first.get()) }

        // the system ends the screen in the background and builds it again from its saved state
        val second = first.rebuiltFromSavedState()
        AppAgainstBackend.idleUntil { formShown(second) }
        assertTrue("the form is gone after recreation", formShown(second))
    }

    @Test
    fun aRetryThatFailsAgainKeepsTheErrorScreenShown() {
        gateway.backend.store.addUser("gina@example.com", "Secret-7")
        AppAgainstBackend.emailLogin("gina@example.com", "Secret-7").getOrThrow()
        // the server answers the form's request with a maintenance page instead of the form
        gateway.backend.store.remoteForms.seed(PATH, "<html>Down for maintenance</html>")
        try {
            val screen = Robolectric.buildActivity(SetBalanceScreen::class.java).setup().get()
            val navController = screen.findNavController(R.id.set_balance_nav_host_fragment)
            AppAgainstBackend.idleUntil { navController.currentDestination?.id == R.id.set_balance_error }
            fun loads() = gateway.backend.calls.count { it == "GET $PATH/mobile" }
            val loadsBefore = loads()

            // the user retries while the server is still down
            val label = screen.getString(R.string.feature_set_balance_error_try_again)
            fun button() = screen.window.decorView.all().filterIsInstance<LoadingButton>().firstOrNull { it.text == label }
            AppAgainstBackend.idleUntil { button() != null }
            button()!!.performClick()
            AppAgainstBackend.idleUntil { loads() == loadsBefore + 1 }
            AppAgainstBackend.idleUntil { ViewModelProvider(screen)[SetBalanceViewModel::class.java].store.currentState.setBalanceFormWrapperState is ApiCallState.Failed }
            assertEquals(R.id.set_balance_error, navController.currentDestination?.id)
        } finally {
            gateway.backend.store.remoteForms.seed(PATH, FORM)
        }
    }
}
