package com.xm.app.home

import android.os.Looper
import androidx.compose.material.ExperimentalMaterialApi
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.xm.app.home.landingpage.LandingPageFragment
import com.xm.backend.Backend
import com.xm.webTrader.AppAgainstBackend
import com.xm.webapp.R
import com.xm.webapp.TestXmApplication
import com.xm.webapp.fragment.WatchlistListFragment
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The home screen's bottom tabs through the real app (its Hilt graph, the log-in against the backend stand-in):
 * with a user, the tabs switch the nav host's fragment.
 */
@OptIn(ExperimentalMaterialApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class HomeActivityTabsTest {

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

    private fun shownTab(activity: HomeActivity): Fragment? =
        (activity.binding.fragmentContainer.getFragment<Fragment>() as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    @Test
    fun bottomTabsSwitchTheFragments() {
        logIn("tabs@example.com")
        val activity = startHome()
        assertTrue(shownTab(activity) is LandingPageFragment)

        activity.binding.bottomNavigation.menu.performIdentifierAction(R.id.action_quote, 0)
        idle()
        assertTrue(shownTab(activity) is WatchlistListFragment)

        activity.binding.bottomNavigation.menu.performIdentifierAction(R.id.action_home, 0)
        idle()
        assertTrue(shownTab(activity) is LandingPageFragment)
    }
}
