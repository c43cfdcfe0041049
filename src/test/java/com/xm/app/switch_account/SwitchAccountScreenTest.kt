package com.xm.app.switch_account

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.trading.feature.remoteform.all
import com.trading.feature.remoteform.laidOut
import com.trading.feature.remoteform.openWizard
import com.trading.feature.remoteform.seen
import com.trading.feature.remoteform.sheets
import com.trading.feature.remoteform.startedBy
import com.trading.feature.remoteform.texts
import com.trading.feature.remoteform.tickAndContinue
import androidx.compose.ui.semantics.SemanticsProperties
import com.xm.feature.account_creation.presentation.success.SuccessActivity
import com.xm.backend.BackendStore
import com.xm.webTrader.AppAgainstBackend
import com.xm.webapp.R
import com.xm.webapp.TestXmApplication
import com.xm.webapp.activities.LoggedInScreenTest
import com.xm.webapp.views.custom.XmButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Opening a further account from the switch-account screen, through the real app against the backend stand-in:
 * the screen opened as the side menu's account screen opens it, a footer button pressed (the investor footer's
 * sheet where the investor feature is on); the account's form is fetched from the stand-in, the wizard opens on
 * it and its first step, sent, reaches the stand-in, which opens the account (a live or investor one: the
 * wizard goes on to the success screen with it). A form the stand-in does not serve shows the fetch's error; a
 * refusal with a sheet of its own shows that sheet alone.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class SwitchAccountScreenTest : LoggedInScreenTest() {

    private companion object {
        const val DEMO = "/users/v2/registration/profile/account/demo"
        const val REAL = "/users/v2/registration/profile/account/real"
        const val INVESTOR = "/users/v1/registration/profile/account/social"

        /** A form of one required tick box, [label]. */
        fun form(label: String) = """{"sections":[{"pages":[{"rows":[{"elements":[""" +
            """{"type":"checkbox","name":"terms","label":"$label","required":true,"grid":12}]}]}]}]}"""
    }

    private fun openSwitchAccount(): SwitchAccountActivity =
        Robolectric.buildActivity(SwitchAccountActivity::class.java).setup().get().also { shadowOf(it).clearNextStartedActivities() }

    /** The footer's button that shows [text], once the accounts list shows it. */
    private fun footerButton(screen: SwitchAccountActivity, text: Int): XmButton {
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        fun find() = list.all().filterIsInstance<XmButton>().firstOrNull { it.isShown && it.text.toString() == screen.getString(text) }
        AppAgainstBackend.idleUntil { find() != null }
        return find() ?: throw AssertionError("no '${screen.getString(text)}' button")
    }

    @Test
    fun openAdditionalAccountOpensTheDemoWizardAndItsSentStepOpensTheAccount() {
        backend.store.remoteForms.seed(DEMO, form("Demo terms"))
        val user = logInOnTheLogInScreen("extra@example.com") { backend.store.addAccount(it, serverName = "real1", serverType = "real") }
        val screen = openSwitchAccount()

        footerButton(screen, R.string.switch_account_open_additional_account).performClick()

        val (_, form) = openWizard(startedBy(screen))
        assertTrue(form.texts().toString(), form.texts().any { "Demo terms" in it })
        form.tickAndContinue()
        AppAgainstBackend.idleUntil { user.accounts.size == 3 }
        assertEquals(listOf("demo", "real", "demo"), user.accounts.map { it.serverType })
    }

    /** The success screen [wizard] went on to shows the account the stand-in opened last for [user], a live one. */
    private fun assertTheLiveAccountOpened(wizard: Activity, user: BackendStore.User) {
        val success = startedBy(wizard)
        assertEquals(SuccessActivity::class.java.name, success?.component?.className)
        assertEquals("real", user.accounts.last().serverType)
        assertEquals(user.accounts.last().id, success!!.getLongExtra("account_id_arg", 0))
    }

    /** A user with demo accounts only may open a live account; a form the stand-in does not serve yet shows its error. */
    @Test
    fun aDemoOnlyUsersOpenLiveAccountOpensTheRealWizardOnceTheFormIsServed() {
        val user = logInOnTheLogInScreen("live@example.com")
        val screen = openSwitchAccount()
        val live = footerButton(screen, R.string.switch_account_open_live_account)
        // the screen opens without an error (the calls the log-in made, the social features' eligibility among them, were answered)
        assertNull(screen.supportFragmentManager.findFragmentByTag("error_instance"))
        assertFalse(footerButton(screen, R.string.switch_account_open_additional_account).isEnabled)
        assertTrue(live.isEnabled)

        live.performClick()
        AppAgainstBackend.idleUntil { screen.supportFragmentManager.findFragmentByTag("error_instance") != null }
        assertNotNull(screen.supportFragmentManager.findFragmentByTag("error_instance"))
        assertNull(shadowOf(screen).nextStartedActivity)

        backend.store.remoteForms.seed(REAL, form("Real terms"))
        // a second press, past the button's half-second guard against double taps
        Thread.sleep(500)
        live.performClick()
        val (wizard, form) = openWizard(startedBy(screen))
        assertTrue(form.texts().toString(), form.texts().any { "Real terms" in it })
        form.tickAndContinue()
        assertTheLiveAccountOpened(wizard, user)
        assertEquals(listOf("demo", "real"), user.accounts.map { it.serverType })
        assertEquals(listOf("""{"terms":true}"""), backend.store.remoteForms.updates(REAL).map { it.body })
    }

    /**
     * "Open live account" of a user whose real account is not validated yet: the gateway refuses the real account's
     * form and only the sheet of that refusal shows. Logged in on the demo account (with the e-mail), it offers the
     * switch to the real account; logged in on the real account, its validation.
     */
    @Test
    fun aRealFormRefusedAsNotValidatedOffersTheSwitchToTheRealAccountAlone() {
        // the stand-in refuses only a form it serves
        backend.store.remoteForms.seed(REAL, form("Real terms"))
        logInOnTheLogInScreen("unvalidated@example.com") {
            backend.store.addAccount(it, serverName = "real1", serverType = "real").validationStatus = "NOT_STARTED"
        }
        val screen = openSwitchAccount()

        footerButton(screen, R.string.switch_account_open_live_account).performClick()

        val texts = listOf(screen.getString(R.string.switch_to_real_account_title_ftd), screen.getString(R.string.switch_to_real_account_button))
        assertEquals(listOf("SwitchToRealAccountBottomSheet" to texts), sheets(screen, "SwitchToRealAccountBottomSheet"))
        assertTrue("GET $REAL/mobile" in backend.calls)
    }

    @Test
    fun aRealFormRefusedAsNotValidatedOnTheRealAccountOffersItsValidationAlone() {
        // the stand-in refuses only a form it serves
        backend.store.remoteForms.seed(REAL, form("Real terms"))
        logInOnTheLogInScreen("unvalidated-real@example.com") {
            backend.store.addAccount(it, serverName = "real1", serverType = "real").validationStatus = "NOT_STARTED"
            // the real account first: the one the log-in opens
            it.accounts.reverse()
        }
        val screen = openSwitchAccount()

        footerButton(screen, R.string.switch_account_open_live_account).performClick()

        val texts = listOf(screen.getString(R.string.not_validated_account_title), screen.getString(R.string.not_validated_account_button))
        assertEquals(listOf("NotValidatedBottomSheet" to texts), sheets(screen, "NotValidatedBottomSheet"))
    }

    /**
     * With the investor feature on, the footer's button offers the account kinds; the investor account is among them
     * for a user the social trading service finds eligible, and opens the wizard on the investor form.
     */
    @Test
    fun anEligibleUserIsOfferedTheInvestorAccountAndItsWizardOpens() {
        backend.store.remoteForms.seed(INVESTOR, form("Investor terms"))
        System.setProperty("investor_feature", "true")
        try {
            val user = logInOnTheLogInScreen("investor@example.com") {
                it.socialEligible = true
                backend.store.addAccount(it, serverName = "real1", serverType = "real")
            }
            val screen = openSwitchAccount()

            footerButton(screen, R.string.switch_account_open_additional_account).performClick()
            seen(screen, screen.getString(R.string.investor_account_cta), tap = true)

            val (wizard, form) = openWizard(startedBy(screen))
            assertTrue(form.texts().toString(), form.texts().any { "Investor terms" in it })
            form.tickAndContinue()
            assertTheLiveAccountOpened(wizard, user)
            assertEquals(3, user.accounts.size)
            assertEquals(listOf("""{"terms":true}"""), backend.store.remoteForms.updates(INVESTOR).map { it.body })
        } finally {
            System.clearProperty("investor_feature")
        }
    }

    @Test
    fun anIneligibleUserIsNotOfferedTheInvestorAccount() {
        System.setProperty("investor_feature", "true")
        try {
            logInOnTheLogInScreen("no-investor@example.com") { backend.store.addAccount(it, serverName = "real1", serverType = "real") }
            val screen = openSwitchAccount()

            footerButton(screen, R.string.switch_account_open_additional_account).performClick()
            seen(screen, screen.getString(R.string.real_account_cta))

            val shown = laidOut(screen).flatMap { it.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty() }.map { it.text }
            assertFalse(shown.toString(), screen.getString(R.string.investor_account_cta) in shown)
        } finally {
            System.clearProperty("investor_feature")
        }
    }
}
