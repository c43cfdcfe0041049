package com.xm.feature.authentication.presentation.login

import android.os.Looper
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.trading.feature.remoteform.all
import com.xm.app.social.ui.SocialActivity
import com.xm.feature.authentication.R
import com.trading.model.MfaType
import com.trading.model.Password
import com.trading.model.Username
import com.xm.backend.Backend
import com.xm.feature.authentication.domain.AuthenticationAction
import com.xm.feature.authentication.presentation.login.LoginViewModel.LoginViewEvent
import com.xm.webTrader.AppAgainstBackend
import com.xm.webapp.TestXmApplication
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The log-in job through the real app: LoginActivity's Hilt view model and its authentication store
 * take the form's submit (the Login action the submit button sends) to the backend stand-in (behind a
 * local gateway that answers an account with MFA on with its challenge): a wrong password, the right
 * one and an account with MFA on; the
 * view events are what the screen acts on (error sheet, home). The screen is created, not started,
 * so its own collector of the one-off events is not running and the test reads them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class LoginActivityTest {

    companion object {
        private lateinit var backend: Backend

        /** The gateway: an account with MFA on is answered here with its challenge, all else by the stand-in. */
        private val gateway = MockWebServer()

        @JvmStatic
        @BeforeClass
        fun startServers() {
            backend = AppAgainstBackend.start()
            gateway.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse {
                    if (request.path == "/users/v1/authentication/login/email" &&
                        request.body.clone().readUtf8().contains("\"mfa@example.com\"")
                    ) {
                        return MockResponse().setHeader("Content-Type", "application/json").setBody(
                            """{"mfaRequired":true,"mfaType":"EMAIL","mfaSession":"mfa-session-1","userId":"user-9"}"""
                        )
                    }
                    return backend.dispatch(request)
                }
            }
            gateway.start()
            System.setProperty("xm.mock.api_url", gateway.url("/").toString())
        }

        @JvmStatic
        @AfterClass
        fun stopServers() {
            gateway.shutdown()
            AppAgainstBackend.stop(backend)
        }
    }

    private fun submit(email: String, password: String): LoginViewEvent {
        AppAgainstBackend.app
        val activity = Robolectric.buildActivity(LoginActivity::class.java).create().get()
        val viewModel = ViewModelProvider(activity)[LoginViewModel::class.java]
        val events = CopyOnWriteArrayList<LoginViewEvent>()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        viewModel.viewEvents.onEach { events += it }.launchIn(scope)

        viewModel.authentication.send(
            AuthenticationAction.Login(Username(email), Password(password), isRememberMe = false, biometrics = false)
        )
        AppAgainstBackend.idleUntil { events.isNotEmpty() }
        scope.cancel()
        return events.firstOrNull() ?: throw AssertionError("no view event within 20 s")
    }

    @Test
    fun wrongPasswordShowsAnErrorAndOpensNoSession() {
        val user = backend.store.addUser("ann@example.com", "Secret-1")

        val event = submit("ann@example.com", "wrong")

        // the screen shows it in its error sheet (legacyErrorHandler.showError)
        assertTrue(event.toString(), event is LoginViewEvent.ShowError)
        assertTrue(backend.calls.contains("POST /users/v1/authentication/login/email"))
        assertFalse(backend.store.isOpen(user.defaultAccount!!.id))
    }

    @Test
    fun rightPasswordGoesHomeWithTheAccountsSessionOpen() {
        val user = backend.store.addUser("bob@example.com", "Secret-2")

        val event = submit("bob@example.com", "Secret-2")

        assertEquals(LoginViewEvent.NavigateToHomeScreen, event)
        assertTrue(backend.store.isOpen(user.defaultAccount!!.id))
    }

    @Test
    fun anAccountWithMfaGoesToTheCodeScreenWithItsChallenge() {
        val event = submit("mfa@example.com", "Secret-9")

        assertTrue(event.toString(), event is LoginViewEvent.NavigateToMFA)
        event as LoginViewEvent.NavigateToMFA
        assertEquals(MfaType.EMAIL, event.mfaType)
        assertEquals("mfa-session-1", event.session)
        assertEquals("user-9", event.userId)
        assertEquals("mfa@example.com", event.credentials.userName)
    }

    @Test
    fun forgotPasswordOpensTheProfilesForgotPasswordPage() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // the form's "forgot user id or password" link, tapped as the screen's Compose button
        val root = activity.window.decorView.all().filterIsInstance<ViewRootForTest>().single()
        val link = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).single { node ->
            node.config.getOrNull(SemanticsProperties.Text)
                ?.any { it.text == activity.getString(R.string.forgot_user_id_or_password) } == true
        }
        link.config[SemanticsActions.OnClick].action!!.invoke()

        AppAgainstBackend.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(SocialActivity::class.java.name, opened?.component?.className)
        // the members area's forgot-password page of a profile (e-mail) log-in, in the app's language
        assertEquals(gateway.url("/members/en/forgotPasswordProfile").toString(), opened.getStringExtra("domain_url"))
    }
}
