package com.xm.webapp.activities

import androidx.recyclerview.widget.RecyclerView
import com.xm.webapp.R
import com.xm.webapp.TestXmApplication
import com.xm.webapp.ui.adapter.SettingsAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The settings menu through the real app: a logged-in user (log-in against the backend stand-in)
 * gets the settings rows of the settings_list array that apply to them, the app version row last;
 * without a user the screen sends to the splash screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class SettingsScreenTest : LoggedInScreenTest() {

    @Test
    fun aLoggedInUserGetsTheSettingsRowsWithTheAppVersionLast() {
        logIn("settings@example.com")

        val screen = Robolectric.buildActivity(SettingsScreen::class.java).create().get()

        val adapter = screen.findViewById<RecyclerView>(R.id.settings_recyclerView).adapter as SettingsAdapter
        val names = adapter.items.map { it.name }
        assertEquals(screen.getString(R.string.language), names.first())
        assertTrue(names.contains(screen.getString(R.string.theme)))
        assertTrue(names.contains(screen.getString(R.string.mf_settings)))
        assertEquals(screen.getString(R.string.next_app_version, screen.getString(R.string.app_version)), names.last())
    }

    @Test
    fun withoutAUserTheScreenSendsToTheSplashScreen() {
        val screen = Robolectric.buildActivity(SettingsScreen::class.java).create().get()

        val next = shadowOf(screen).nextStartedActivity
        assertEquals(SplashScreen::class.java.name, next.component?.className)
    }
}
