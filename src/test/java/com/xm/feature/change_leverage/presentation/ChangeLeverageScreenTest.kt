package com.xm.feature.change_leverage.presentation

import android.widget.EditText
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.trading.common.ui.buttons.LoadingButton
import com.trading.feature.remoteform.FormGateway
import com.trading.feature.remoteform.rebuiltFromSavedState
import com.trading.feature.remoteform.startedBy
import com.trading.feature.remoteform.all
import com.trading.feature.remoteform.presentation.form.FormContainerFragment
import com.trading.feature.remoteform.presentation.selector.SelectorFragment
import com.trading.feature.remoteform.shown
import com.trading.feature.remoteform.tap
import com.xm.app.home.HomeActivity
import com.xm.feature.change_leverage.R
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
 * Changing an account's leverage as a user does, through the real app: a logged-in user opens
 * ChangeLeverageScreen, the leverage form is loaded from the gateway with the user's tokens, the
 * user taps the leverage field, picks 1:500 in the selector that opens and continues; the picked
 * leverage is sent for the account and the success screen follows. The gateway (the backend stand-in,
 * seeded with the form) serves it and takes the update.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class ChangeLeverageScreenTest {

    companion object {
        private const val PATH = "/users/v1/user/account/leverage"
        private const val FORM =
            """{"sections":[{"pages":[{"main_button_title":"Change leverage","rows":[{"elements":[""" +
                """{"type":"select","name":"leverage","label":"Leverage","required":true,"grid":12,""" +
                """"options":[{"key":"200","value":"1:200"},{"key":"500","value":"1:500"}]}""" +
                """]}]}]}]}"""

        @JvmField
        @ClassRule
        val gateway = FormGateway(PATH, FORM)
    }

    @Test
    fun aPickedLeverageIsSentForTheAccountAndTheSuccessScreenFollows() {
        val account = gateway.backend.store.addUser("hugo@example.com", "Secret-9").defaultAccount!!
        AppAgainstBackend.emailLogin("hugo@example.com", "Secret-9").getOrThrow()

        val screen = Robolectric.buildActivity(ChangeLeverageScreen::class.java).setup().get()
        val navHost = screen.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!
        val navController = screen.findNavController(R.id.navHostFragment)

        // the form arrives; a tap on the leverage field opens the selector
        AppAgainstBackend.idleUntil { (navHost.shown() as? FormContainerFragment)?.view?.all()?.any { it is EditText } == true }
        val form = navHost.shown() as FormContainerFragment
        form.requireView().all().filterIsInstance<EditText>().single().tap()
        AppAgainstBackend.idleUntil {
            (navHost.shown() as? SelectorFragment)?.view?.all()?.any { it is TextView && it.text.toString() == "1:500" } == true
        }

        // the 1:500 row is picked; the selector closes and continue is enabled
        val selector = navHost.shown() as SelectorFragment
        val list = selector.requireView().all().filterIsInstance<RecyclerView>().single()
        list.all().first { it.parent == list && it.all().any { view -> view is TextView && view.text.toString() == "1:500" } }.performClick()
        AppAgainstBackend.idleUntil { (navHost.shown() as? FormContainerFragment)?.view != null }
        val continueButton = form.requireBinding().primaryButton
        AppAgainstBackend.idleUntil { continueButton.isEnabled }
        assertTrue("continue stays disabled", continueButton.isEnabled)
        continueButton.performClick()

        AppAgainstBackend.idleUntil { navController.currentDestination?.id == R.id.change_leverage_success }
        assertEquals(R.id.change_leverage_success, navController.currentDestination?.id)
        assertEquals("""{"leverage":"500"}""", gateway.updates.single().body)
        assertEquals(account.id.toString(), gateway.updates.single().account)
    }

    @Test
    fun theLeverageFormShowsAgainOnceTheScreenIsRecreated() {
        gateway.backend.store.addUser("ines@example.com", "Secret-9")
        AppAgainstBackend.emailLogin("ines@example.com", "Secret-9").getOrThrow()

        val first = Robolectric.buildActivity(ChangeLeverageScreen::class.java).setup()
        fun formShown(screen: ChangeLeverageScreen) = (screen.supportFragmentManager.findFragmentById(R.id.navHostFragment)?.shown()
            as? FormContainerFragment)?.view?.all()?.any { it is EditText } == true
        AppAgainstBackend.idleUntil { formShown(first.get()) }

        // the system ends the screen in the background and builds it again from its saved state
        val second = first.rebuiltFromSavedState()
        AppAgainstBackend.idleUntil { formShown(second) }
        assertTrue("the form is gone after recreation", formShown(second))
    }

    @Test
    fun theErrorScreensContactSupportOpensClientSupport() {
        gateway.backend.store.addUser("jon@example.com", "Secret-9")
        AppAgainstBackend.emailLogin("jon@example.com", "Secret-9").getOrThrow()
        // the server answers the form's request with a maintenance page instead of the form
        gateway.backend.store.remoteForms.seed(PATH, "<html>Down for maintenance</html>")
        try {
            val screen = Robolectric.buildActivity(ChangeLeverageScreen::class.java).setup().get()
            val navController = screen.findNavController(R.id.navHostFragment)
            AppAgainstBackend.idleUntil { navController.currentDestination?.id == R.id.change_leverage_error }

            val label = screen.getString(R.string.change_leverage_error_screen_button)
            fun button() = screen.window.decorView.all().filterIsInstance<LoadingButton>().firstOrNull { it.text == label }
            AppAgainstBackend.idleUntil { button() != null }
            button()!!.performClick()
            val started = startedBy(screen)
            assertEquals(HomeActivity::class.java.name, started?.component?.className)
            assertTrue("not sent to contact support", started!!.getBooleanExtra("ARG_SHOULD_GO_TO_CONTACT_SUPPORT", false))
        } finally {
            gateway.backend.store.remoteForms.seed(PATH, FORM)
        }
    }
}
