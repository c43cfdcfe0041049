package com.xm.feature.account_creation.presentation.email_verification

import android.content.Intent
import android.content.pm.Signature
import androidx.test.core.app.ApplicationProvider
import com.trading.core.tka.state.LoadingState
import com.xm.analytics.AccountCreationEvent
import com.xm.analytics.AnalyticsManager
import com.xm.analytics.FullStoryEvents
import com.xm.webTrader.AppAgainstBackend
import com.xm.webTrader.BackendJobTest
import com.xm.webapp.TestXmApplication
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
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
 * Verifying an e-mail from its link through the real app: EmailVerificationActivity started with the
 * link's token (as DeepLinkHandler starts it) confirms the basic profile at the backend stand-in,
 * which knows the token it sent to the registered address. The analytics events go to the tests' own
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
            // url information's certificate pinner takes (see notes/forms.md)
            System.clearProperty("web_trader_domain")
        }
    }

    private fun openLink(token: String): LoadingState<Any?, Throwable> {
        val app = AppAgainstBackend.app
        AnalyticsManager.getInstance().init(app, AppAgainstBackend.events, FullStoryEvents(), AppAgainstBackend.events)
        // an installed app is signed: the stored log-in is encrypted with a key from its signature
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures =
            arrayOf(Signature("308201a0308201090a0b0c0d0e0f101112131415161718191a1b1c1d1e1f"))
        val intent = Intent(ApplicationProvider.getApplicationContext(), EmailVerificationActivity::class.java)
            .putExtra("arg_token", token)
        val activity = Robolectric.buildActivity(EmailVerificationActivity::class.java, intent).create().get()
        val states = CopyOnWriteArrayList<LoadingState<Any?, Throwable>>()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        activity.viewModel.viewState.onEach { states += it }.launchIn(scope)
        AppAgainstBackend.idleUntil { states.lastOrNull().let { it != null && it !is LoadingState.Loading } }
        scope.cancel()
        return states.last()
    }

    @Test
    fun anUnknownLinkShowsTheErrorScreen() {
        val shown = openLink("token-2")

        assertTrue(shown.toString(), shown is LoadingState.Failed)
        assertTrue(backend.calls.contains("POST /users/v1/registration/profile/basic/token-2"))
    }

    @Test
    fun aKnownLinkVerifiesTheAddressAndKeepsItAsTheLogIn() {
        backend.store.mfa.registerProfile("dan@example.com", "Secret-4")

        val shown = openLink(backend.store.mfa.lastSent("dan@example.com")!!)

        assertTrue(shown.toString(), shown is LoadingState.Succeeded)
        val credentials = AppAgainstBackend.app.appComponent.loginManager.getCredentials()
        assertEquals("dan@example.com", credentials?.userName)
        assertTrue(AccountCreationEvent.BasicProfile.SuccessVerified.name in AppAgainstBackend.events.sent)
    }
}
