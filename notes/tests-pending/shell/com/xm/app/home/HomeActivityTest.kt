package com.xm.app.home

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.trading.core.streams.Event
import com.xm.app.accounthistory.ui.menu.AccountHistoryMenuScreen
import com.xm.app.home.landingpage.LandingPageFragment
import com.xm.backend.Backend
import com.xm.webTrader.managers.LoginIntent
import com.xm.webTrader.managers.LoginType
import com.xm.webTrader.models.external.user.LoginCredentials
import com.xm.webapp.R
import com.xm.webapp.TestXmApplication
import com.xm.webapp.XmApplication
import com.xm.webapp.activities.SplashScreen
import com.xm.webapp.fragment.WatchlistListFragment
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
 * screen without a user goes back to the splash screen; with one, the bottom tabs switch the nav host's
 * fragment and the side menu's items open their screens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class HomeActivityTest {

    companion object {
        private lateinit var backend: Backend

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = Backend().start()
            backend.appSettings().forEach { (key, value) -> System.setProperty(key, value) }
            backend.store.addSymbol("EURUSD", "Euro vs US Dollar", 5, 100_000.0, "Forex")
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            backend.appSettings().keys.forEach { System.clearProperty(it) }
            backend.shutdown()
        }
    }

    private val app get() = ApplicationProvider.getApplicationContext<XmApplication>()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun logIn(email: String) {
        backend.store.addUser(email, "Secret-1")
        var done = false
        var failure: Throwable? = null
        app.appComponent.xmWebTrader.login(
            LoginType.Manual.WithEmail(LoginCredentials(userName = email, password = "Secret-1", deviceId = "device-1"), LoginIntent.Email)
        ).subscribe({ done = true }, { failure = it; done = true })
        val deadline = System.currentTimeMillis() + 20_000
        while (!done && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(10)
        }
        failure?.let { throw it }
        assertTrue("logged in", done)
    }

    private fun startHome(): HomeActivity = Robolectric.buildActivity(HomeActivity::class.java).setup().get().also { idle() }

    private fun shownTab(activity: HomeActivity): Fragment? =
        (activity.binding.fragmentContainer.getFragment<Fragment>() as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    @Test
    fun withoutALoggedInUserHomeGoesBackToTheSplashScreen() {
        val activity = startHome()

        assertEquals(SplashScreen::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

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
