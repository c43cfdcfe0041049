package com.xm.app.home

import android.os.Looper
import androidx.compose.material.ExperimentalMaterialApi
import androidx.lifecycle.ViewModelProvider
import com.trading.core.streams.Event
import com.xm.app.accounthistory.ui.menu.AccountHistoryMenuScreen
import com.xm.backend.Backend
import com.xm.webTrader.AppAgainstBackend
import com.xm.webapp.TestXmApplication
import com.xm.webapp.activities.SplashScreen
import com.xm.webapp.ui.viewmodels.HomeScreenVM
import org.junit.AfterClass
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
 * The home screen through the real app (its Hilt graph, the log-in against the backend stand-in): a user-aware
 * screen without a user goes back to the splash screen; with one, the side menu's items open their screens.
 */
@OptIn(ExperimentalMaterialApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class HomeActivityTest {

    companion object {
        private lateinit var backend: Backend
        private lateinit var server: HomeTestServer

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = AppAgainstBackend.start()
            server = HomeTestServer(backend).start()
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            server.stop()
            AppAgainstBackend.stop(backend)
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun logIn(email: String) {
        backend.store.addUser(email, "Secret-1")
        AppAgainstBackend.emailLogin(email, "Secret-1").getOrThrow()
    }

    private fun startHome(): HomeActivity {
        // The app's start reports "no user yet" (XmWebTrader.autoLogin on the first network status) to the first
        // screen that observes the web trader's errors: on a device the launcher, which the user passes before
        // home; here no screen ran before home, so the test takes it as that screen does.
        AppAgainstBackend.app.appComponent.xmWebTrader.getErrorLiveData().value?.getContentIfNotHandled()
        return Robolectric.buildActivity(HomeActivity::class.java).setup().get().also { idle() }
    }

    @Test
    fun withoutALoggedInUserHomeGoesBackToTheSplashScreen() {
        // Created only: a screen that finishes in onCreate is never started on a device.
        val activity = Robolectric.buildActivity(HomeActivity::class.java).create().get()
        idle()

        assertTrue(activity.isFinishing)
        assertEquals(SplashScreen::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun aSideMenuItemOpensItsScreen() {
        logIn("menu@example.com")
        val activity = startHome()
        val homeScreenVm = ViewModelProvider(activity)[HomeScreenVM::class.java]

        homeScreenVm.outputLiveData.value = Event(HomeScreenVM.Output.GoToAccountHistory)
        idle()

        assertEquals(
            AccountHistoryMenuScreen::class.java.name,
            shadowOf(activity).nextStartedActivity.component?.className
        )
    }
}
