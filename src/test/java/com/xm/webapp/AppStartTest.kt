package com.xm.webapp

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.xm.app.home.HomeActivity
import com.xm.feature.authentication.presentation.login.LoginActivity
import com.xm.webapp.activities.SplashScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The closing test (start issue): the real app starts (XmApplication.onCreate builds the Hilt
 * component and injects the application), SplashScreen is created with its members injected, and its
 * routing sends START_SCREEN to the log-in screen and WITH_LOGIN_USER to home; opened as a user
 * opens it, the launcher runs its checks (the README's start).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class AppStartTest {

    @Test
    fun startingTheAppBuildsTheComponentAndInjectsTheApplication() {
        val app = ApplicationProvider.getApplicationContext<XmApplication>()
        assertSame(app, XmApplication.instance)
        assertSame(app, XmApplication.appContext)
        assertNotNull(app.appComponent)
        assertNotNull(app.bugTracker)
        assertNotNull(app.appState)
        // The legacy component is the singleton component itself.
        assertSame(app.generatedComponent(), app.appComponent)
    }

    @Test
    fun splashScreenIsInjectedAndRoutesStartScreenToLogin() {
        val splash = Robolectric.buildActivity(SplashScreen::class.java).create().get()
        assertNotNull(splash.landingPageService)

        splash.routeByStartAction(SplashScreen.StartAction.START_SCREEN)

        val next: Intent = shadowOf(splash).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component?.className)
    }

    @Test
    fun splashScreenRoutesALoggedInUserHome() {
        val splash = Robolectric.buildActivity(SplashScreen::class.java).create().get()

        splash.routeByStartAction(SplashScreen.StartAction.WITH_LOGIN_USER)

        val next: Intent = shadowOf(splash).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, next.component?.className)
    }

    /**
     * The README's start: the launcher opened as a user opens it (create, start, post-create, resume).
     * Its signing-certificate check stays in force, so under a test signature it closes the app.
     */
    @Test
    fun launcherRunsItsChecksAndClosesUnderATestSignature() {
        val splash = Robolectric.buildActivity(SplashScreen::class.java).setup().get()

        val next = shadowOf(splash).nextStartedActivity
        println(
            if (splash.isFinishing) "start: SplashScreen's checks closed the app (not the release signature)"
            else "start: SplashScreen routed to ${next?.component?.className}"
        )
        assertTrue(splash.isFinishing)
    }
}
