package com.xm.feature.account_creation.presentation.no_accounts

import androidx.lifecycle.ViewModelProvider
import com.trading.feature.remoteform.FormGateway
import com.xm.feature.account_creation.presentation.AccountCreationActivity
import com.xm.webTrader.AppAgainstBackend
import com.xm.webapp.TestXmApplication
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The no-accounts screen through the real app: a logged-in user picks the demo account's card
 * (the screen's createDemoAccount action); the demo account's form is fetched from the gateway with
 * the user's tokens (the gateway refuses it without them) and the account-opening wizard opens on it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class NoAccountsActivityTest {

    companion object {
        private const val FORM =
            """{"sections":[{"pages":[{"main_button_title":"Open demo","rows":[{"elements":[""" +
                """{"type":"checkbox","name":"terms","label":"I agree","required":true,"grid":12}""" +
                """]}]}]}]}"""

        @JvmField
        @ClassRule
        val gateway = FormGateway("/users/v2/registration/profile/account/demo", FORM)
    }

    @Test
    fun theDemoCardFetchesTheDemoFormAndOpensTheWizard() {
        gateway.backend.store.addUser("ivy@example.com", "Secret-10")
        AppAgainstBackend.emailLogin("ivy@example.com", "Secret-10").getOrThrow()

        val screen = Robolectric.buildActivity(NoAccountsActivity::class.java).setup().get()
        ViewModelProvider(screen)[NoAccountsViewModel::class.java].createDemo()

        AppAgainstBackend.idleUntil { shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals(AccountCreationActivity::class.java.name, shadowOf(screen).nextStartedActivity?.component?.className)
    }
}
