package com.xm.feature.authentication.presentation.login

import android.os.Looper
import android.text.InputType
import android.widget.CheckBox
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.trading.common.ui.buttons.LoadingButton
import com.trading.feature.remoteform.all
import com.xm.app.home.HomeActivity
import com.xm.app.social.ui.SocialActivity
import com.xm.feature.account_creation.presentation.AccountCreationActivity
import com.xm.feature.authentication.R
import com.trading.model.MfaType
import com.xm.feature.authentication.presentation.mfa.MfaActivity
import com.xm.feature.authentication.presentation.mfa.MfaSession
import com.xm.webTrader.AppAgainstBackend
import com.xm.webTrader.BackendJobTest
import com.xm.webapp.TestXmApplication
import com.xm.webapp.activities.SplashScreen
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
import org.robolectric.shadows.ShadowAlertDialog
import androidx.core.content.pm.PackageInfoCompat
import org.robolectric.shadows.ShadowDialog

/**
 * The log-in screen's jobs through the real app against the backend stand-in: LoginActivity opened as
 * the launcher's routing opens it for a user with no stored log-in, the e-mail and the password typed
 * into its boxes and "Log in" pressed (a wrong password, the right one, an account with MFA on), and
 * its create-account image. What the screen shows or opens is checked, and the gateway's sessions.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class LoginActivityTest : BackendJobTest() {

    /** The screen as SplashScreen's routing opens it (START_SCREEN: nobody logged in). */
    private fun openLogIn(): LoginActivity {
        AppAgainstBackend.app
        val splash = Robolectric.buildActivity(SplashScreen::class.java).create().get()
        splash.routeByStartAction(SplashScreen.StartAction.START_SCREEN)
        val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // what the splash screen started before (its notification permission request)
        shadowOf(login).clearNextStartedActivities()
        return login
    }

    /**
     * Types [email] and [password] into the screen's two boxes and presses "Log in". Where the app
     * finds the device not secure (a su binary on PATH) it warns first: the user ticks "do not show
     * again", presses OK and "Log in" again.
     */
    private fun LoginActivity.logIn(email: String, password: String) {
        val (emailBox, passwordBox) = window.decorView.all().filterIsInstance<EditText>()
        assertEquals(InputType.TYPE_TEXT_VARIATION_PASSWORD, passwordBox.inputType and InputType.TYPE_MASK_VARIATION)
        emailBox.setText(email)
        passwordBox.setText(password)
        val button = window.decorView.all().filterIsInstance<LoadingButton>().single()
        button.performClick()
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.let { warning ->
            warning.findViewById<CheckBox>(com.xm.webtrader.R.id.checkbox_id)!!.performClick()
            warning.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            button.performClick()
        }
    }

    /** The screen's Compose node that shows [text]. */
    private fun LoginActivity.node(text: String): SemanticsNode =
        window.decorView.all().filterIsInstance<ViewRootForTest>().single()
            .semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).first { node ->
                node.config.getOrNull(SemanticsProperties.Text)?.any { text in it.text } == true
            }

    private fun LoginActivity.opened() = shadowOf(this).run {
        AppAgainstBackend.idleUntil { peekNextStartedActivity() != null }
        nextStartedActivity
    }

    @Test
    fun wrongPasswordShowsAnErrorAndOpensNoSession() {
        val user = backend.store.addUser("ann@example.com", "Secret-1")
        val screen = openLogIn()
        assertNull(screen.supportFragmentManager.findFragmentByTag("error_instance"))

        screen.logIn("ann@example.com", "wrong")

        // the screen's error sheet (legacyErrorHandler.showError)
        AppAgainstBackend.idleUntil { screen.supportFragmentManager.findFragmentByTag("error_instance") != null }
        assertNotNull(screen.supportFragmentManager.findFragmentByTag("error_instance"))
        assertTrue(backend.calls.contains("POST /users/v1/authentication/login/email"))
        assertFalse(backend.store.isOpen(user.defaultAccount!!.id))
        assertNull(shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun rightPasswordGoesHomeWithTheAccountsSessionOpen() {
        val user = backend.store.addUser("bob@example.com", "Secret-2")
        val screen = openLogIn()

        screen.logIn("bob@example.com", "Secret-2")

        assertEquals(HomeActivity::class.java.name, screen.opened()?.component?.className)
        assertTrue(backend.store.isOpen(user.defaultAccount!!.id))
    }

    @Test
    fun anAccountWithMfaGoesToTheCodeScreenWithItsChallenge() {
        val user = backend.store.addUser("mfa@example.com", "Secret-9")
        backend.store.mfa.enable(user, "EMAIL")
        val screen = openLogIn()

        screen.logIn("mfa@example.com", "Secret-9")

        val opened = screen.opened()
        assertEquals(MfaActivity::class.java.name, opened?.component?.className)
        val session = opened.getParcelableExtra<MfaSession>("mfa_session") as MfaSession.Login
        assertEquals(MfaType.EMAIL, session.mfaType)
        // the challenge the gateway keeps for this log-in
        assertEquals(user, backend.store.mfa.challenge(session.session)?.user)
        assertEquals("mfa@example.com", session.credentials.userName)
    }

    /** The header's create-account image (the same action as the "Don't have an account? Create one" line). */
    @Test
    fun createAccountOpensTheAccountWizard() {
        backend.store.remoteForms.seed(
            "/users/v1/registration/profile/basic",
            """{"sections":[{"pages":[{"rows":[{"elements":[{"type":"email","name":"email","label":"E-mail","grid":12}]}]}]}]}""",
            visitors = true,
        )
        val screen = openLogIn()

        val root = screen.window.decorView.all().filterIsInstance<ViewRootForTest>().single()
        val image = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).single { node ->
            node.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("") &&
                node.config.getOrNull(SemanticsActions.OnClick) != null
        }
        image.config[SemanticsActions.OnClick].action!!.invoke()

        val opened = screen.opened()
        assertTrue(backend.calls.toString(), backend.calls.contains("GET /users/v1/registration/profile/basic/mobile"))
        assertEquals(AccountCreationActivity::class.java.name, opened?.component?.className)
    }

    @Test
    fun forgotPasswordOpensTheProfilesForgotPasswordPage() {
        val activity = openLogIn()
        // the form's "forgot user id or password" link, tapped as the screen's Compose button
        val link = activity.node(activity.getString(R.string.forgot_user_id_or_password))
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
        fun offered(version: Int): android.app.AlertDialog? {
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
        dialog.getButton(android.app.AlertDialog.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
    }
}
