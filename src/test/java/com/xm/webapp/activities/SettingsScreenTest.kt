package com.xm.webapp.activities

import com.xm.webapp.TestXmApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The settings menu through the real app: without a logged-in user the screen shows no settings and
 * sends to the splash screen, which routes to the log-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class SettingsScreenTest {

    @Test
    fun withoutAUserTheScreenSendsToTheSplashScreen() {
        val screen = Robolectric.buildActivity(SettingsScreen::class.java).create().get()

        val next = shadowOf(screen).nextStartedActivity
        assertEquals(SplashScreen::class.java.name, next.component?.className)
    }
}
