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
import com.xm.feature.authentication.domain.AuthenticationAction
import com.xm.feature.authentication.presentation.login.LoginViewModel.LoginViewEvent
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import android.app.AlertDialog
import androidx.core.content.pm.PackageInfoCompat

/**
 * The log-in job through the real app: LoginActivity's Hilt view model and its authentication store
 * take the form's submit (the Login action the submit button sends) to the backend stand-in: a wrong
 * password, the right one and an account with MFA on; the view events are what the screen acts on
 * (error sheet, home). The screen is created, not started, so its own collector of the one-off events
 * is not running and the test reads them. The screen's update check offers the version the version
 * file names when it is newer than the installed one, and nothing when it is not.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class LoginActivityTest : BackendJobTest() {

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
        val user = backend.store.addUser("mfa@example.com", "Secret-9")
        backend.store.mfa.enable(user, "EMAIL")

        val event = submit("mfa@example.com", "Secret-9")

        assertTrue(event.toString(), event is LoginViewEvent.NavigateToMFA)
        event as LoginViewEvent.NavigateToMFA
        assertEquals(MfaType.EMAIL, event.mfaType)
        // the challenge the gateway keeps for this log-in
        assertEquals(user, backend.store.mfa.challenge(event.session)?.user)
        assertEquals(user.email, event.userId)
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
        assertEquals(backend.appSettings()["xm.mock.api_url"] + "members/en/forgotPasswordProfile", opened.getStringExtra("domain_url"))
    }

    @Test
    fun theUpdateCheckOffersANewerVersionOnly() {
        val app = AppAgainstBackend.app
        val installed = PackageInfoCompat.getLongVersionCode(app.packageManager.getPackageInfo(app.packageName, 0)).toInt()
        fun offered(version: Int): AlertDialog? {
            backend.store.latestAppVersion = version
            backend.calls.clear()
            ShadowAlertDialog.reset()
            Robolectric.buildActivity(LoginActivity::class.java).setup()
            AppAgainstBackend.idleUntil { "GET /app/version.json" in backend.calls }
            val answered = System.currentTimeMillis() + if (version > installed) 20_000 else 1_000
            AppAgainstBackend.idleUntil { ShadowAlertDialog.getLatestAlertDialog() != null || System.currentTimeMillis() > answered }
            return ShadowAlertDialog.getLatestAlertDialog()
        }

        assertEquals(null, offered(installed))
        val dialog = offered(installed + 1)!!
        assertEquals(app.getString(com.xm.webapp.R.string.tp_version_manager_dialog_title), shadowOf(dialog).title.toString())
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
    }
}
