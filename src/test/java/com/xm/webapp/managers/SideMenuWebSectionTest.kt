package com.xm.webapp.managers

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.xm.app.home.HomeActivity
import com.xm.app.social.ui.SocialActivity
import com.xm.webTrader.AppAgainstBackend
import com.xm.webapp.R
import com.xm.webapp.TestXmApplication
import com.xm.webapp.activities.LoggedInScreenTest
import com.xm.webapp.ui.viewmodels.HomeScreenVM
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A web section of the home's side menu (ActivityRouter.openSection -> requestUrl -> gotoUrl ->
 * openWebView): its web screen opens on the section's page, the members area's base address
 * followed by the language and the page, from the URL information the gateway serves.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class SideMenuWebSectionTest : LoggedInScreenTest() {

    @Test
    fun promotionsOpenTheMembersAreasPromotionsPage() {
        // The members' sections are for live users (or e-mail log-ins): a user with a real account.
        backend.store.addUser("sections@example.com", "Secret-1", serverName = "real1", serverType = "real")
        AppAgainstBackend.emailLogin("sections@example.com", "Secret-1").getOrThrow()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        ViewModelProvider(home)[HomeScreenVM::class.java].onNavigationItemSelected(R.id.nav_promotions)
        var opened: Intent? = null
        AppAgainstBackend.idleUntil {
            opened = shadowOf(home).nextStartedActivity?.takeIf { it.component?.className == SocialActivity::class.java.name }
            opened != null
        }

        assertEquals(SocialActivity::class.java.name, opened?.component?.className)
        // The stand-in's members area is {api_url}members, its promotions page /promotions; the app's language is en.
        assertEquals(System.getProperty("xm.mock.api_url") + "members/en/promotions", opened?.getStringExtra("domain_url"))
    }
}
