package com.xm.webapp.activities

import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.xm.webapp.TestXmApplication
import com.xm.webapp.XmApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The deep-link entry through the real app: a log-in link opened while nobody is logged in keeps the
 * link's user for the log-in screen and sends on to the splash screen, which routes from there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class DeepLinkRouterScreenTest {

    @Test
    fun aLoginLinkWithoutASessionKeepsItsUserAndGoesToTheSplashScreen() {
        val app = ApplicationProvider.getApplicationContext<XmApplication>()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("xm://login?user=12345"))

        val screen = Robolectric.buildActivity(DeepLinkRouterScreen::class.java, link).create().get()

        assertEquals("12345", app.appComponent.userSharedPreferences.getCredentials().userName)
        assertEquals(SplashScreen::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
    }
}
