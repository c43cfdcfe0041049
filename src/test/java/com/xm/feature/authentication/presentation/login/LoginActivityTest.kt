package com.xm.feature.authentication.presentation.login

import android.content.Intent
import android.hardware.biometrics.BiometricPrompt
import android.os.Looper
import android.text.InputType
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.trading.common.ui.buttons.LoadingButton
import com.trading.feature.remoteform.all
import com.xm.app.home.HomeActivity
import com.xm.app.social.ui.SocialActivity
import com.xm.backend.GoogleSignIn
import com.xm.feature.account_creation.presentation.AccountCreationActivity
import com.xm.feature.authentication.R
import com.trading.model.MfaType
import com.xm.feature.authentication.presentation.mfa.MfaActivity
import com.xm.feature.authentication.presentation.mfa.MfaSession
import com.xm.webTrader.AppAgainstBackend
import com.xm.webTrader.BackendJobTest
import com.xm.webTrader.managers.UserState
import com.xm.webapp.TestXmApplication
import com.xm.webapp.activities.SplashScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowBiometricPrompt
import androidx.core.content.pm.PackageInfoCompat
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * The log-in screen's jobs through the real app against the backend stand-in: LoginActivity opened as
 * the launcher's routing opens it for a user with no stored log-in, the e-mail and the password typed
 * into its boxes and "Log in" pressed (a wrong password, the right one, with biometrics on, an e-mail of
 * two brands, an account with MFA on), "Sign in with google" and its create-account image. What the
 * screen shows or opens is checked, and the gateway's sessions.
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

    /** The texts of the screen's error sheets (legacyErrorHandler's, closing themselves after a while), once one shows. */
    private fun LoginActivity.errorSheets(): List<List<String>> {
        AppAgainstBackend.idleUntil { (supportFragmentManager.findFragmentByTag("error_instance") as? DialogFragment)?.dialog?.isShowing == true }
        shadowOf(Looper.getMainLooper()).idle()
        return supportFragmentManager.fragments.filter { it.tag == "error_instance" }.map { sheet ->
            (sheet as DialogFragment).dialog?.window?.decorView?.all().orEmpty().filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotEmpty() }
        }
    }

    private val invalidCredentials get() = AppAgainstBackend.app.getString(com.xm.webapp.R.string.binding_error_invalid_credentials)

    private fun android.app.Activity.opened() = shadowOf(this).run {
        AppAgainstBackend.idleUntil { peekNextStartedActivity() != null }
        nextStartedActivity
    }

    /** The screen's switch tagged [tag]: "rememberMe", or "biometrics" (there when the device can check a fingerprint). */
    private fun LoginActivity.switch(tag: String): SemanticsNode =
        window.decorView.all().filterIsInstance<ViewRootForTest>().single()
            .semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .filter { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
            .flatMap { it.children }.single { SemanticsProperties.ToggleableState in it.config }

    /** The fingerprint prompt, once it shows, answered: accepted, or cancelled by the user. */
    private fun answerPrompt(accept: Boolean) {
        AppAgainstBackend.idleUntil { ShadowBiometricPrompt.getCurrentPrompt() != null }
        if (accept) ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        else ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "Cancelled")
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The launcher's next start: the app's process has ended, and the logged-in user it held with it
     * (what it stored stays); SplashScreen, opened as the launcher opens it, decides where to go. Its
     * signing-certificate check (onPostCreate) is left out: under the tests' signature it closes the
     * app, and a closing screen opens nothing (AppStartTest).
     */
    private fun nextStart(): SplashScreen {
        AppAgainstBackend.app.appComponent.userManager.userState.value = UserState.LoggedOut
        val launcher = Robolectric.buildActivity(
            SplashScreen::class.java,
            Intent(AppAgainstBackend.app, SplashScreen::class.java).setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER),
        ).create()
        // what it started as it was created (its notification permission request)
        shadowOf(launcher.get()).clearNextStartedActivities()
        launcher.start().resume().visible().topActivityResumed(true)
        // the longest the splash waits (for the remote settings, then a visitor's landing page)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(SplashScreen.SPLASH_TO_ONBOARDING_DELAY_SECS))
        return launcher.get()
    }

    /**
     * Runs [block] on a device that keeps a log-in: the app signed as an installed app is (the stored
     * log-in is encrypted with a key from its signature), and no su on the PATH. This machine has one
     * (/usr/bin/su), which the app's root check finds (a rooted device keeps no log-in and no biometrics
     * choice): this JVM's PATH is its entries without an su while [block] runs.
     */
    private fun onADeviceThatKeepsLogIns(block: () -> Unit) {
        AppAgainstBackend.signAsInstalled()
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        val offset = unsafe.javaClass.getMethod("objectFieldOffset", java.lang.reflect.Field::class.java)
            .invoke(unsafe, Class.forName("java.util.Collections\$UnmodifiableMap").getDeclaredField("m"))
        @Suppress("UNCHECKED_CAST")
        val environment = unsafe.javaClass.getMethod("getObject", Any::class.java, Long::class.javaPrimitiveType)
            .invoke(unsafe, System.getenv(), offset) as MutableMap<String, String>
        val path = System.getenv("PATH").orEmpty()
        environment["PATH"] = path.split(File.pathSeparator).filterNot { File(it, "su").exists() }.joinToString(File.pathSeparator)
        try {
            block()
        } finally {
            environment["PATH"] = path
        }
    }

    @Test
    fun wrongPasswordShowsAnErrorAndOpensNoSession() {
        val user = backend.store.addUser("ann@example.com", "Secret-1")
        val screen = openLogIn()
        assertNull(screen.supportFragmentManager.findFragmentByTag("error_instance"))

        screen.logIn("ann@example.com", "wrong")

        // the screen's error sheet, once, with the refusal's text (ExceptionHelper's errors.login.invalidCredentials)
        assertEquals(listOf(listOf(invalidCredentials)), screen.errorSheets())
        assertTrue(backend.calls.contains("POST /users/v1/authentication/login/email"))
        assertFalse(backend.store.isOpen(user.defaultAccount!!.id))
        assertNull(shadowOf(screen).nextStartedActivity)
        // the same refusal of a log-in with the account's number, once the sheet is closed
        (screen.supportFragmentManager.findFragmentByTag("error_instance") as DialogFragment).dismissNow()
        screen.logIn(user.defaultAccount!!.id.toString(), "wrong")
        assertEquals(listOf(listOf(invalidCredentials)), screen.errorSheets())
        assertTrue(backend.calls.contains("POST /users/v1/authentication/login/mt5"))
        assertFalse(backend.store.isOpen(user.defaultAccount!!.id))
    }

    /**
     * With biometrics left off (on a device that keeps log-ins) the choice stays off: the next start asks
     * for nothing and goes home, logged in with the stored log-in to the user's account.
     */
    @Test
    fun rightPasswordGoesHomeWithTheAccountsSessionOpen() = onADeviceThatKeepsLogIns {
        val user = backend.store.addUser("bob@example.com", "Secret-2")
        val screen = openLogIn()

        screen.logIn("bob@example.com", "Secret-2")

        assertEquals(HomeActivity::class.java.name, screen.opened()?.component?.className)
        assertTrue(backend.store.isOpen(user.defaultAccount!!.id))
        assertFalse(screen.biometricsPreferences.isBiometricsEnabled())
        // the next start goes home by the stored log-in
        assertEquals(HomeActivity::class.java.name, nextStart().opened()?.component?.className)
        assertNull(ShadowBiometricPrompt.getCurrentPrompt())
        assertEquals(user.defaultAccount!!.id.toString(), screen.userManager.loggedInUserModel?.loginId?.toString())
    }

    /** "Remember me" switched off: the log-in goes home, and the next start opens the log-in screen. */
    @Test
    fun withoutRememberMeTheNextStartOpensTheLogIn() = onADeviceThatKeepsLogIns {
        backend.store.addUser("cyd@example.com", "Secret-4")
        val screen = openLogIn()
        screen.switch("rememberMe").config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ToggleableState.Off, screen.switch("rememberMe").config[SemanticsProperties.ToggleableState])

        screen.logIn("cyd@example.com", "Secret-4")

        assertEquals(HomeActivity::class.java.name, screen.opened()?.component?.className)
        assertEquals(LoginActivity::class.java.name, nextStart().opened()?.component?.className)
    }

    /**
     * Biometrics (the device can check a fingerprint, as Robolectric's can): the switch on, "Log in",
     * the prompt. Cancelled, nothing is sent; accepted, the log-in goes home with biometrics on, kept as
     * the user's choice, and the launcher's next start asks for the fingerprint: accepted, home;
     * cancelled, the log-in screen.
     */
    @Test
    fun withBiometricsOnTheNextStartAsksForTheFingerprint() = onADeviceThatKeepsLogIns {
        val user = backend.store.addUser("bio@example.com", "Secret-3")
        val screen = openLogIn()
        screen.switch("biometrics").config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ToggleableState.On, screen.switch("biometrics").config[SemanticsProperties.ToggleableState])

        screen.logIn("bio@example.com", "Secret-3")
        answerPrompt(accept = false)
        assertFalse(backend.calls.contains("POST /users/v1/authentication/login/email"))

        screen.logIn("bio@example.com", "Secret-3")
        answerPrompt(accept = true)
        assertEquals(HomeActivity::class.java.name, screen.opened()?.component?.className)
        assertTrue(backend.store.isOpen(user.defaultAccount!!.id))
        // the logged-in user and the stored choice
        assertTrue(screen.userManager.loggedInUserModel!!.isBiometrics())
        assertTrue(screen.biometricsPreferences.isBiometricsEnabled())

        val accepted = nextStart()
        answerPrompt(accept = true)
        assertEquals(HomeActivity::class.java.name, accepted.opened()?.component?.className)
        assertTrue(backend.calls.contains("POST /users/v1/authentication/login/token"))
        val cancelled = nextStart()
        answerPrompt(accept = false)
        assertEquals(LoginActivity::class.java.name, cancelled.opened()?.component?.className)
    }

    /**
     * An e-mail registered under two brands: the gateway answers with its brands, the pick shows both,
     * and the one picked logs in with that brand's account.
     */
    @Test
    fun anEmailOfTwoBrandsLogsInWithTheBrandPicked() {
        val xm = backend.store.addUser("duo@example.com", "Secret-5")
        val global = backend.store.addUser("duo@example.com", "Secret-5", brand = "XMGlobal")
        val screen = openLogIn()

        screen.logIn("duo@example.com", "Secret-5")

        AppAgainstBackend.idleUntil { screen.supportFragmentManager.findFragmentByTag("EligibleBrands")?.view != null }
        val list = screen.supportFragmentManager.findFragmentByTag("EligibleBrands")!!.requireView()
            .all().filterIsInstance<RecyclerView>().single()
        fun rows() = (0 until 2).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView?.all()?.filterIsInstance<TextView>()?.single() }
        AppAgainstBackend.idleUntil {
            list.layout(0, 0, 1080, 1920)
            rows().map { it.text.toString() } == listOf("XM", "XMGlobal")
        }
        assertEquals(listOf("XM", "XMGlobal"), rows().map { it.text.toString() })
        assertNull(shadowOf(screen).peekNextStartedActivity())

        rows()[1].performClick()

        assertEquals(HomeActivity::class.java.name, screen.opened()?.component?.className)
        assertTrue(backend.store.isOpen(global.defaultAccount!!.id))
        assertFalse(backend.store.isOpen(xm.defaultAccount!!.id))
    }

    /**
     * "Sign in with google" (its remote setting on) through the device's Google sign-in: with no Google
     * account the service answers "no credential" and the app stays on its screen, sending nothing; with an
     * account the gateway does not know, the gateway's refusal shows; with the user's account the gateway
     * takes its token and the log-in goes home.
     */
    @Test
    @Config(shadows = [GoogleSignIn.Credentials::class])
    fun signInWithGoogleGoesHomeWithTheDevicesAccount() {
        val user = backend.store.addUser("gina@example.com", "Secret-6")
        System.setProperty("google_sign_in", "true")
        try {
            val screen = openLogIn()
            fun signIn() = screen.node(screen.getString(R.string.sign_in_with_google)).config[SemanticsActions.OnClick].action!!.invoke()

            GoogleSignIn.account = null
            signIn()
            shadowOf(Looper.getMainLooper()).idle()
            assertFalse(backend.calls.contains("POST /users/v1/authentication/login/social"))
            assertNull(shadowOf(screen).peekNextStartedActivity())

            GoogleSignIn.account = "stranger@example.com"
            signIn()
            assertEquals(listOf(listOf(invalidCredentials)), screen.errorSheets())
            assertNull(shadowOf(screen).peekNextStartedActivity())

            GoogleSignIn.account = "gina@example.com"
            signIn()
            assertEquals(HomeActivity::class.java.name, screen.opened()?.component?.className)
            assertTrue(backend.calls.contains("POST /users/v1/authentication/login/social"))
            assertTrue(backend.store.isOpen(user.defaultAccount!!.id))
        } finally {
            System.clearProperty("google_sign_in")
            GoogleSignIn.account = null
        }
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
