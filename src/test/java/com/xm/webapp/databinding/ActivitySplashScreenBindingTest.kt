package com.xm.webapp.databinding

import android.content.pm.Signature
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.xm.backend.Backend
import com.xm.feature.authentication.presentation.login.LoginActivity
import com.xm.webTrader.AppAgainstBackend
import com.xm.webTrader.AppAgainstBackend.app
import com.xm.webTrader.AppAgainstBackend.idleUntil
import com.xm.webTrader.models.external.user.LoginCredentials
import com.xm.webapp.R
import com.xm.webapp.TestXmApplication
import com.xm.webapp.activities.SplashScreen
import com.xm.webapp.views.custom.XmImageView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The launcher's layout as SplashScreen binds it: the logo, and under it the indicator its binding
 * shows while the log-in with the stored credentials runs against the backend stand-in; when the
 * server refuses them the log-in screen opens and the indicator is gone again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class ActivitySplashScreenBindingTest {

    companion object {
        private lateinit var backend: Backend

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = AppAgainstBackend.start()
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() = AppAgainstBackend.stop(backend)
    }

    @Test
    fun theLogoShowsAndTheIndicatorOnlyWhileTheStoredLogInRuns() {
        val account = backend.store.addUser("splash@example.com", "Secret-1").defaultAccount!!
        // an installed app is signed: the stored log-in is encrypted with a key from its signature
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures =
            arrayOf(Signature("308201a0308201090a0b0c0d0e0f101112131415161718191a1b1c1d1e1f"))

        val splash = Robolectric.buildActivity(SplashScreen::class.java).create().get()
        val binding = DataBindingUtil.getBinding<ActivitySplashScreenBinding>(
            splash.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        )!!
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
        var next: String? = null
        idleUntil { shadowOf(splash).peekNextStartedActivity()?.component?.className.also { next = it } != null }
        assertEquals(LoginActivity::class.java.name, next)
        assertTrue(backend.calls.contains("POST /users/v1/authentication/login/mt5"))
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.logoImage.visibility)
    }
}
