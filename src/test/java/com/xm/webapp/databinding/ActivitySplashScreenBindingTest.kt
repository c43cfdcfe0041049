package com.xm.webapp.databinding

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.trading.core.tka.state.ApiCallState
import com.trading.model.Password
import com.trading.model.Username
import com.xm.app.home.HomeActivity
import com.xm.feature.authentication.domain.AuthenticationAction
import com.xm.feature.authentication.presentation.login.LoginActivity
import com.xm.webTrader.AppAgainstBackend.app
import com.xm.webTrader.AppAgainstBackend.idleUntil
import com.xm.webTrader.AppAgainstBackend.signAsInstalled
import com.xm.webTrader.BackendJobTest
import com.xm.webTrader.models.external.user.LoginCredentials
import com.xm.webapp.R
import com.xm.webapp.TestXmApplication
import com.xm.webapp.activities.SplashScreen
import com.xm.webapp.views.custom.XmImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The launcher's layout as SplashScreen binds it: the logo, and under it the indicator its binding
 * shows while the log-in with the stored credentials runs against the backend stand-in; when the
 * server refuses them the log-in screen opens, when it takes them the home screen; either way the
 * indicator is gone again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class ActivitySplashScreenBindingTest : BackendJobTest() {

    /** The launcher, signed as an installed app is (the stored log-in is encrypted with a key from its signature). */
    private fun splash(): Pair<SplashScreen, ActivitySplashScreenBinding> {
        signAsInstalled()
        val splash = Robolectric.buildActivity(SplashScreen::class.java).create().get()
        return splash to DataBindingUtil.getBinding<ActivitySplashScreenBinding>(
            splash.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        )!!
    }

    /** The app's screens the launcher opened since the last call (its notification permission request is none of them). */
    private fun SplashScreen.openedScreens(): List<String> =
        generateSequence { shadowOf(this).nextStartedActivity }.mapNotNull { it.component?.className }.toList()

    /** The app's screens the launcher opens, once it opened one. */
    private fun SplashScreen.awaitOpenedScreens(): List<String> {
        val opened = mutableListOf<String>()
        idleUntil { opened += openedScreens(); opened.isNotEmpty() }
        return opened
    }

    @Test
    fun theLogoShowsAndTheIndicatorOnlyWhileTheStoredLogInRuns() {
        val account = backend.store.addUser("splash@example.com", "Secret-1").defaultAccount!!
        val (splash, binding) = splash()
        assertNotNull(splash.findViewById<XmImageView>(R.id.img_logo).drawable)
        assertEquals(View.GONE, binding.logoImage.visibility)

        // stored ("remember me") with a password changed since on the server
        splash.loginManager.saveCredentials(
            LoginCredentials(account.id.toString(), "Old-pass-1", "device-1", isRememberMe = true)
        )
        // decideStart takes this step for a logged-out user whose stored log-in type asks for it, on
        // a device that is not rooted (the test JVM's PATH holds an su, so it counts as rooted here)
        splash.loginWithStoredCredentials()
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.logoImage.visibility)

        // the server refuses it: the log-in screen opens and the indicator is gone
        assertEquals(listOf(LoginActivity::class.java.name), splash.awaitOpenedScreens())
        assertTrue(backend.calls.contains("POST /users/v1/authentication/login/mt5"))
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.logoImage.visibility)
    }

    @Test
    fun aStoredEmailLogInTheServerTakesOpensHome() {
        backend.store.addUser("splash-home@example.com", "Secret-1")
        val (splash, binding) = splash()
        // an earlier run: the log-in screen's e-mail log-in with "remember me", which stores the
        // session's tokens, the e-mail intent and the credentials
        splash.tkaStore.send(AuthenticationAction.Login(Username("splash-home@example.com"), Password("Secret-1"), isRememberMe = true, biometrics = false))
        idleUntil { splash.tkaStore.state.blockingFirst().loginApiCallState is ApiCallState.Succeeded<*> }
        assertEquals(emptyList<String>(), splash.openedScreens())
        // (a rooted device keeps no credentials, and the test JVM counts as rooted)
        splash.loginManager.saveCredentials(LoginCredentials("splash-home@example.com", null, "device-1", isRememberMe = true))

        splash.loginWithStoredCredentials()
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.logoImage.visibility)

        assertEquals(listOf(HomeActivity::class.java.name), splash.awaitOpenedScreens())
        assertTrue(backend.calls.contains("POST /users/v1/authentication/login/token"))
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.logoImage.visibility)
    }
}
