package com.xm.feature.account_creation.presentation

import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.trading.feature.remoteform.FormGateway
import com.trading.common.ui.buttons.ButtonState
import com.trading.common.ui.buttons.LoadingButton
import com.trading.feature.remoteform.all
import com.trading.feature.remoteform.openRegistrationWizard
import com.trading.feature.remoteform.shown
import com.trading.feature.remoteform.tap
import com.xm.analytics.AccountCreationEvent
import com.xm.feature.account_creation.R
import com.xm.feature.account_creation.domain.CheckEmailAction
import com.xm.feature.account_creation.presentation.change_email.ChangeEmailFragment
import com.xm.feature.account_creation.presentation.check_email.CheckEmailFragment
import com.xm.feature.account_creation.presentation.check_email.CheckEmailViewModel
import com.xm.webTrader.AppAgainstBackend
import com.xm.webapp.TestXmApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Opening an account as a visitor does, through the real app: a registration link opened with
 * nobody logged in fetches the basic profile form (DeepLinkHandler) and opens AccountCreationActivity;
 * the visitor types an e-mail address and continues; the profile is sent and the wizard goes on to
 * its check-e-mail step, where a resend sends the profile again and shows the e-mail-resent screen, and
 * the change-e-mail action opens the step that sends the profile with a new address (a registered one is refused).
 * The gateway (the backend stand-in, seeded with the form) serves it and takes the profile.
 * The analytics events go to the tests' own loggers (AppsFlyer's SDK names
 * classes no served artifact holds; see EmailVerificationActivityTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class AccountCreationActivityTest {

    companion object {
        private const val FORM =
            """{"sections":[{"pages":[{"main_button_title":"Register","rows":[{"elements":[""" +
                """{"type":"email","name":"email","label":"E-mail","required":true,"grid":12}""" +
                """]}]}]}]}"""

        @JvmField
        @ClassRule
        val gateway = FormGateway("/users/v1/registration/profile/basic", FORM, signedIn = false)
    }

    /** The visitor's way to sending the profile: the link, the form, the typed address, continue. */
    private fun send(email: String): AccountCreationActivity {
        val (screen, form) = openRegistrationWizard()
        form.requireView().all().filterIsInstance<EditText>().single().apply { tap(); setText(email) }
        val continueButton = form.requireBinding().primaryButton
        AppAgainstBackend.idleUntil { continueButton.isEnabled }
        assertTrue("continue stays disabled", continueButton.isEnabled)
        continueButton.performClick()
        return screen
    }

    /** The visitor's way to the check-e-mail step. */
    private fun register(email: String): Pair<AccountCreationActivity, NavController> {
        val screen = send(email)
        val navController = screen.findNavController(R.id.formFragmentContainer)
        AppAgainstBackend.idleUntil { navController.currentDestination?.id == R.id.account_creation_check_email }
        assertEquals(R.id.account_creation_check_email, navController.currentDestination?.id)
        return screen to navController
    }

    @Test
    fun aVisitorsProfileIsSentAndTheCheckEmailStepFollows() {
        gateway.updates.clear()
        register("eve@example.com")

        assertEquals("""{"email":"eve@example.com"}""", gateway.updates.single().body)
        assertTrue(AccountCreationEvent.BasicProfile.Success.name in AppAgainstBackend.events.sent)
    }

    @Test
    fun aResentMailIsTheSameProfileSentAgainAndTheEmailResentScreenFollows() {
        gateway.updates.clear()
        val (screen, navController) = register("fay@example.com")
        val navHost = screen.supportFragmentManager.findFragmentById(R.id.formFragmentContainer)!!

        // the check-e-mail step's resend button
        val checkEmail = navHost.shown() as CheckEmailFragment
        ViewModelProvider(checkEmail)[CheckEmailViewModel::class.java].viewStore.send(CheckEmailAction.Resend)

        AppAgainstBackend.idleUntil { navController.currentDestination?.id == R.id.account_creation_email_resent }
        assertEquals(R.id.account_creation_email_resent, navController.currentDestination?.id)
        assertEquals(listOf("""{"email":"fay@example.com"}"""), gateway.updates.drop(1).map { it.body })
    }

    /**
     * The check-e-mail step's change-e-mail action (its second button), tapped: the change-e-mail step shows, where
     * [email] is typed in both boxes and sent.
     */
    private fun changeEmail(screen: AccountCreationActivity, navController: NavController, email: String) {
        val label = screen.getString(R.string.ac_check_email_button_title)
        fun action() = screen.window.decorView.all().filterIsInstance<LoadingButton>().firstOrNull { it.text == label }
        AppAgainstBackend.idleUntil { action() != null }
        action()!!.performClick()
        AppAgainstBackend.idleUntil { navController.currentDestination?.id == R.id.account_creation_change_email }
        assertEquals(R.id.account_creation_change_email, navController.currentDestination?.id)
        val navHost = screen.supportFragmentManager.findFragmentById(R.id.formFragmentContainer)!!
        AppAgainstBackend.idleUntil { (navHost.shown() as? ChangeEmailFragment)?.view != null }
        val step = navHost.shown() as ChangeEmailFragment
        step.requireView().all().filterIsInstance<EditText>().forEach { it.tap(); it.setText(email) }
        val send = step.requireView().all().filterIsInstance<LoadingButton>().single()
        AppAgainstBackend.idleUntil { send.buttonState == ButtonState.Enabled }
        assertEquals(ButtonState.Enabled, send.buttonState)
        send.performClick()
    }

    @Test
    fun theChangeEmailActionSendsTheProfileWithTheNewAddress() {
        gateway.updates.clear()
        val (screen, navController) = register("hal@example.com")

        changeEmail(screen, navController, "hal.new@example.com")

        AppAgainstBackend.idleUntil { gateway.updates.size == 2 }
        assertEquals(listOf("""{"email":"hal.new@example.com"}"""), gateway.updates.drop(1).map { it.body })
        AppAgainstBackend.idleUntil { navController.currentDestination?.id == R.id.account_creation_check_email }
        assertEquals(R.id.account_creation_check_email, navController.currentDestination?.id)
    }

    @Test
    fun aRegisteredAddressIsRefusedByTheChangeEmailStep() {
        gateway.updates.clear()
        gateway.backend.store.addUser("ivy@example.com", "Secret-10")
        val (screen, navController) = register("ida@example.com")

        changeEmail(screen, navController, "ivy@example.com")

        AppAgainstBackend.idleUntil { navController.currentDestination?.id == R.id.account_creation_error }
        assertEquals(R.id.account_creation_error, navController.currentDestination?.id)
        assertEquals(1, gateway.updates.size)
    }

    @Test
    fun aRefusedProfileShowsTheErrorSheetAndStaysOnTheForm() {
        gateway.updates.clear()
        // the gateway refuses a profile whose e-mail is already a user's
        gateway.backend.store.addUser("gus@example.com", "Secret-10")
        val screen = send("gus@example.com")

        // FormErrorContainer -> FormErrorManager.handle: an error the app does not know by type
        AppAgainstBackend.idleUntil { screen.supportFragmentManager.findFragmentByTag("error_instance") != null }
        assertTrue(screen.supportFragmentManager.findFragmentByTag("error_instance") != null)
        assertEquals(0, gateway.updates.size)
        assertEquals(R.id.account_creation_form, screen.findNavController(R.id.formFragmentContainer).currentDestination?.id)
    }
}
