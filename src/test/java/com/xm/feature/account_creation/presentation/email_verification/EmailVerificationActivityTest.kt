package com.xm.feature.account_creation.presentation.email_verification

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.trading.feature.remoteform.all
import com.xm.analytics.AccountCreationEvent
import com.xm.analytics.AnalyticsManager
import com.xm.analytics.FullStoryEvents
import com.xm.feature.account_creation.R
import com.xm.webTrader.AppAgainstBackend
import com.xm.webTrader.BackendJobTest
import com.xm.webapp.TestXmApplication
import com.xm.webapp.activities.DeepLinkRouterScreen
import com.xm.webapp.activities.SplashScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Verifying an e-mail from its link through the real app: the https link opened through
 * DeepLinkRouterScreen starts EmailVerificationActivity with the link's token, which confirms the
 * basic profile at the backend stand-in (it knows the token it sent to the registered address) and
 * shows the success or the error screen. The analytics events go to the tests' own
 * loggers: AppsFlyer's SDK names its licence-verification classes (com.appsflyer.lvl), which no
 * served artifact holds.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class EmailVerificationActivityTest : BackendJobTest() {

    companion object {
        @JvmStatic
        @BeforeClass
        fun noWebTrader() {
            // no web trader here: the stand-in's "localhost:PORT" domain is no host pattern the
            // url information's certificate pinner takes
            System.clearProperty("web_trader_domain")
        }
    }

    /**
     * The link in the e-mail opened as the app opens it (DeepLinkRouterScreen), and the verification
     * screen it starts over the splash screen, drawn until it shows [shown].
     */
    private fun openLink(token: String, shown: Int): EmailVerificationActivity {
        val app = AppAgainstBackend.app
        AnalyticsManager.getInstance().init(app, AppAgainstBackend.events, FullStoryEvents(), AppAgainstBackend.events)
        AppAgainstBackend.signAsInstalled()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.example.test/register/profile-validated/$token"))
        val router = Robolectric.buildActivity(DeepLinkRouterScreen::class.java, link).create().get()
        // the splash screen as the new task's root, the verification screen over it
        val started = generateSequence { shadowOf(router).nextStartedActivity }.associateBy { it.component?.className }
        assertEquals(setOf(SplashScreen::class.java.name, EmailVerificationActivity::class.java.name), started.keys)
        val screen = Robolectric.buildActivity(EmailVerificationActivity::class.java, started[EmailVerificationActivity::class.java.name]).setup().get()
        val root = screen.window.decorView.all().filterIsInstance<ViewRootForTest>().single()
        val text = screen.getString(shown)
        fun shows() = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .any { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
        AppAgainstBackend.idleUntil(::shows)
        assertTrue("the screen shows \"$text\"", shows())
        return screen
    }

    @Test
    fun anUnknownLinkShowsTheErrorScreen() {
        openLink("token-2", R.string.function_not_available_on_demo)

        assertTrue(backend.calls.contains("POST /users/v1/registration/profile/basic/token-2"))
    }

    @Test
    fun aKnownLinkVerifiesTheAddressAndKeepsItAsTheLogIn() {
        backend.store.mfa.registerProfile("dan@example.com", "Secret-4")

        openLink(backend.store.mfa.lastSent("dan@example.com")!!, R.string.email_verification_done_title)

        val credentials = AppAgainstBackend.app.appComponent.loginManager.getCredentials()
        assertEquals("dan@example.com", credentials?.userName)
        assertTrue(AccountCreationEvent.BasicProfile.SuccessVerified.name in AppAgainstBackend.events.sent)
    }
}
