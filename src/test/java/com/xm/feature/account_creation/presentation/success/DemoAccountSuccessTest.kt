package com.xm.feature.account_creation.presentation.success

import android.content.Intent
import android.widget.CheckBox
import androidx.lifecycle.ViewModelProvider
import com.trading.feature.remoteform.FormGateway
import com.trading.feature.remoteform.all
import com.trading.feature.remoteform.presentation.form.FormContainerFragment
import com.trading.feature.remoteform.shown
import com.xm.feature.account_creation.R
import com.xm.feature.account_creation.presentation.AccountCreationActivity
import com.xm.feature.account_creation.presentation.no_accounts.NoAccountsActivity
import com.xm.feature.account_creation.presentation.no_accounts.NoAccountsViewModel
import com.xm.webTrader.AppAgainstBackend
import com.xm.webapp.TestXmApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The success outcome of opening an account, through the real app: a logged-in user's demo card
 * (no-accounts screen) opens the wizard on the demo form; the sent form opens the demo account and
 * the wizard hands on to the success screen with it. (The submission's AppsFlyer headers load the
 * SDK's licence check: its stand-in, stubs/com/appsflyer/lvl, refuses.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class DemoAccountSuccessTest {

    companion object {
        private const val FORM =
            """{"sections":[{"pages":[{"main_button_title":"Open demo","rows":[{"elements":[""" +
                """{"type":"checkbox","name":"terms","label":"I agree","required":true,"grid":12}""" +
                """]}]}]}]}"""

        @JvmField
        @ClassRule
        val gateway = FormGateway("/users/v2/registration/profile/account/demo", FORM)
    }

    /** A logged-in user's demo card: the wizard's intent the no-accounts screen starts. */
    private fun pickTheDemoCard(email: String): Intent {
        gateway.backend.store.addUser(email, "Secret-10")
        AppAgainstBackend.emailLogin(email, "Secret-10").getOrThrow()

        val screen = Robolectric.buildActivity(NoAccountsActivity::class.java).setup().get()
        ViewModelProvider(screen)[NoAccountsViewModel::class.java].createDemo()

        AppAgainstBackend.idleUntil { shadowOf(screen).peekNextStartedActivity() != null }
        return shadowOf(screen).nextStartedActivity
    }

    @Test
    fun theSentDemoFormOpensTheSuccessScreenWithTheNewAccount() {
        val wizard = Robolectric.buildActivity(AccountCreationActivity::class.java, pickTheDemoCard("jon@example.com")).setup().get()
        val navHost = wizard.supportFragmentManager.findFragmentById(R.id.formFragmentContainer)!!
        AppAgainstBackend.idleUntil { (navHost.shown() as? FormContainerFragment)?.view?.all()?.any { it is CheckBox } == true }
        val form = navHost.shown() as FormContainerFragment
        form.requireView().all().filterIsInstance<CheckBox>().single().performClick()

        // the gateway opens the account and answers as the server does: the user's tokens and its login
        val continueButton = form.requireBinding().primaryButton
        AppAgainstBackend.idleUntil { continueButton.isEnabled }
        continueButton.performClick()

        AppAgainstBackend.idleUntil { shadowOf(wizard).peekNextStartedActivity() != null }
        val success = shadowOf(wizard).nextStartedActivity
        assertEquals(SuccessActivity::class.java.name, success?.component?.className)
        assertEquals("""{"terms":true}""", gateway.updates.last().body)
        val accounts = gateway.backend.store.user("jon@example.com")!!.accounts
        assertEquals(2, accounts.size)
        assertEquals(accounts.last().id, success.getLongExtra("account_id_arg", 0))
        assertTrue(wizard.isFinishing)
    }
}
