package com.xm.feature.account_creation.presentation

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.trading.feature.remoteform.FormGateway
import com.trading.common.ui.buttons.ButtonState
import com.trading.common.ui.buttons.LoadingButton
import com.trading.feature.remoteform.all
import com.trading.feature.remoteform.laidOut
import com.trading.feature.remoteform.openRegistrationWizard
import com.trading.feature.remoteform.rebuiltFromSavedState
import com.trading.feature.remoteform.registrationWizardIntent
import com.trading.feature.remoteform.presentation.form.FormContainerFragment
import com.trading.feature.remoteform.seen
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
import com.xm.app.home.HomeActivity
import com.xm.backend.BackendStore
import com.xm.data.saveLoginIntent
import com.xm.webTrader.managers.LoginIntent
import com.xm.feature.account_creation.presentation.error.experience.ErrorLackOfExperienceActivity
import com.xm.feature.account_creation.presentation.error.investor.ErrorActiveInvestorActivity
import com.xm.webapp.ui.viewmodels.HomeScreenVM
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Opening an account as a visitor does, through the real app: a registration link opened with
 * nobody logged in fetches the basic profile form (DeepLinkHandler) and opens AccountCreationActivity;
 * the visitor types an e-mail address and continues; the profile is sent and the wizard goes on to
 * its check-e-mail step, where a resend sends the profile again and shows the e-mail-resent screen, and
 * the change-e-mail action opens the step that sends the profile with a new address (a registered one is refused); an
 * address already registered shows the e-mail-exists screen instead. A logged-in user's link opens the
 * real account's form, which the gateway refuses over the limit of real accounts (the max-accounts
 * message) and to an active investor (its screen); a user lacking experience is refused the advanced
 * profile's form, which the side menu's validation details fetch (its screen).
 * The gateway (the backend stand-in, seeded with the forms) serves them and takes the profile.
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

        /** A real account's form: the city the user lives in. */
        private const val REAL_FORM =
            """{"sections":[{"pages":[{"main_button_title":"Open account","rows":[{"elements":[""" +
                """{"type":"text","name":"city","label":"City","required":true,"grid":12}""" +
                """]}]}]}]}"""
        private const val REAL = "/users/v2/registration/profile/account/real"
        private const val ADVANCED = "/users/v2/user/profile/advanced"

        @JvmField
        @ClassRule
        val gateway = FormGateway("/users/v1/registration/profile/basic", FORM, signedIn = false)
    }

    @Before
    fun seedTheAccountForms() {
        gateway.backend.store.remoteForms.seed(REAL, REAL_FORM)
        gateway.backend.store.remoteForms.seed(ADVANCED, REAL_FORM)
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
    fun theWizardsFormShowsAgainOnceTheScreenIsRecreated() {
        // a visitor's registration link opens the wizard on the basic profile form
        val intent = registrationWizardIntent()

        val first = Robolectric.buildActivity(AccountCreationActivity::class.java, intent).setup()
        fun formShown(screen: AccountCreationActivity) = (screen.supportFragmentManager.findFragmentById(R.id.formFragmentContainer)?.shown()
            as? FormContainerFragment)?.view?.all()?.any { it is EditText } == true
        AppAgainstBackend.idleUntil { formShown(first.get()) }

        // the system ends the screen in the background and builds it again from its saved state
        val second = first.rebuiltFromSavedState(intent)
        AppAgainstBackend.idleUntil { formShown(second) }
        assertTrue("the form is gone after recreation", formShown(second))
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
    fun anAddressAlreadyRegisteredShowsTheEmailExistScreen() {
        gateway.updates.clear()
        // the gateway refuses a profile whose e-mail is already a user's
        gateway.backend.store.addUser("gus@example.com", "Secret-10")
        val screen = send("gus@example.com")

        // FormErrorContainer -> FormErrorManager.handle: the e-mail-exists screen of the wizard
        val navController = screen.findNavController(R.id.formFragmentContainer)
        AppAgainstBackend.idleUntil { navController.currentDestination?.id == R.id.account_creation_email_exist_error }
        assertEquals(R.id.account_creation_email_exist_error, navController.currentDestination?.id)
        assertEquals(0, gateway.updates.size)
    }

    @Test
    fun aRealAccountOverTheLimitShowsTheMaxAccountsMessage() {
        val user = logIn("max@example.com") { repeat(gateway.backend.store.remoteForms.maxRealAccounts) { _ -> gateway.backend.store.addAccount(it, "real1", "real") } }
        val screen = sendRealAccount()

        // FormErrorManager.handle -> the coordinator's max-limit sheet over the wizard, once: its title and message
        val title = screen.getString(R.string.account_creation_max_real_accounts_title)
        seen(screen, title)
        seen(screen, screen.getString(com.xm.webapp.R.string.account_not_accessible_info))
        assertEquals(1, laidOut(screen).count { node -> node.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().any { it.text == title } })
        assertTrue(gateway.backend.store.remoteForms.updates(REAL).none { it.user == user.email })
    }

    @Test
    fun anActiveInvestorsRealAccountOpensTheActiveInvestorScreen() {
        val user = logIn("investor@example.com") { it.activeInvestor = true }
        val wizard = sendRealAccount()

        val error = opened(wizard, ErrorActiveInvestorActivity::class.java)
        seen(error, error.getString(R.string.modal_kyc_active_investor_cta_1), tap = true)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(error.isFinishing)
        assertTrue(gateway.backend.store.remoteForms.updates(REAL).none { it.user == user.email })
    }

    @Test
    fun validationDetailsOfAUserLackingExperienceOpenTheLackOfExperienceScreen() {
        logIn("novice@example.com", serverType = "real") {
            it.profileStatus = "PENDING"
            it.experienced = false
        }
        // the side menu's validation details: the RFR check fetches the advanced profile's form
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        ViewModelProvider(home)[HomeScreenVM::class.java].onNavigationItemSelected(com.xm.webapp.R.id.nav_validationDetails)

        val error = opened(home, ErrorLackOfExperienceActivity::class.java)
        seen(error, error.getString(R.string.acc_creation_error_doesnt_match_requirement_title))
        // its "take me home" button (a LoadingButton view in the screen's Compose content)
        error.window.decorView.all().filterIsInstance<LoadingButton>().single().performClick()
        assertTrue(error.isFinishing)
        assertTrue("GET $ADVANCED/mobile" in gateway.backend.calls)
    }

    /** A user of the gateway ([prepare]: what it holds for the user) logged in with the e-mail. */
    private fun logIn(email: String, serverType: String = "demo", prepare: (BackendStore.User) -> Unit): BackendStore.User =
        gateway.backend.store.addUser(email, "Secret-10", serverName = serverType + "1", serverType = serverType).also {
            prepare(it)
            AppAgainstBackend.emailLogin(email, "Secret-10").getOrThrow()
            // what the log-in screen keeps after an e-mail log-in (PostAuthenticationConsumer)
            saveLoginIntent(AppAgainstBackend.app.appComponent.userSharedPreferences, LoginIntent.Email)
        }

    /** The logged-in user's registration link opens the real account's form: the city typed, continue. */
    private fun sendRealAccount(): AccountCreationActivity {
        val (screen, form) = openRegistrationWizard()
        form.requireView().all().filterIsInstance<EditText>().single().apply { tap(); setText("Limassol") }
        val continueButton = form.requireBinding().primaryButton
        AppAgainstBackend.idleUntil { continueButton.isEnabled }
        continueButton.performClick()
        return screen
    }

    /** The screen of [type] that [from] started, as the app opens it. */
    private fun <T : Activity> opened(from: Activity, type: Class<T>): T {
        var intent: Intent? = null
        AppAgainstBackend.idleUntil {
            intent = generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == type.name }
            intent != null
        }
        return Robolectric.buildActivity(type, intent ?: throw AssertionError("${type.simpleName} not opened")).setup().get()
    }
}
