package com.xm.webapp.managers

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.xm.app.home.HomeActivity
import com.xm.app.social.ui.SocialActivity
import com.xm.feature.attribution.appsflyer.data.AppsFlyerData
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
 * A web section of the home's side menu (HomeActivityOutputObserver -> ActivityRouter.openSection,
 * openAppsFlyerLink -> openUrlOfType -> requestUrl -> gotoUrl -> openWebView): its web screen opens on the section's page, the members area's base address
 * followed by the language and the page, from the URL information the gateway serves (the
 * stand-in's members area is {api_url}members; the app's language is en).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class SideMenuWebSectionTest : LoggedInScreenTest() {

    @Test
    fun promotionsOpenTheMembersAreasPromotionsPage() {
        assertEquals(System.getProperty("xm.mock.api_url") + "members/en/promotions", pageOpenedFromTheSideMenu("promotions", R.id.nav_promotions))
    }

    @Test
    fun membersAreaOpensTheMembersAreasHomePage() {
        // The members area goes through openAppsFlyerLink (display mode 5): with no attribution data
        // stored, the page of its type; the stand-in's members area home is /home.
        assertEquals(System.getProperty("xm.mock.api_url") + "members/en/home", pageOpenedFromTheSideMenu("members", R.id.nav_membersArea))
    }

    @Test
    fun membersAreaOfAnAttributedInstallCarriesItsAttribution() {
        // an install from an affiliate's campaign link: its attribution data, stored as AppsFlyer reported it
        app.appComponent.xmSharedPreference.saveData(
            AppsFlyerData(System.currentTimeMillis(), "42", null, null, null, null, null, null, null, "7", null, null), emptyMap()
        )
        assertEquals(System.getProperty("xm.mock.api_url") + "members/en/home?campaignId=7&affid=42", pageOpenedFromTheSideMenu("attributed", R.id.nav_membersArea))
    }

    @Test
    fun withdrawalsOpenTheWithdrawalPage() {
        // Withdrawals pass the advanced-form and RBA checks first (the stand-in asks neither form) and
        // open display mode 7 for a validated real account: the members area's withdrawal page.
        assertEquals(System.getProperty("xm.mock.api_url") + "members/en/withdrawal", pageOpenedFromTheSideMenu("withdraw", R.id.nav_withdraw))
    }

    /** The address the web screen opened by the side menu's item [itemId] is given (domain_url). */
    private fun pageOpenedFromTheSideMenu(user: String, itemId: Int): String? {
        // The members' sections are for live users (or e-mail log-ins): a user with a real account.
        backend.store.addUser("$user@example.com", "Secret-1", serverName = "real1", serverType = "real")
        AppAgainstBackend.emailLogin("$user@example.com", "Secret-1").getOrThrow()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        ViewModelProvider(home)[HomeScreenVM::class.java].onNavigationItemSelected(itemId)
        var opened: Intent? = null
        AppAgainstBackend.idleUntil {
            opened = shadowOf(home).nextStartedActivity?.takeIf { it.component?.className == SocialActivity::class.java.name }
            opened != null
        }
        assertEquals(SocialActivity::class.java.name, opened?.component?.className)
        return opened?.getStringExtra("domain_url")
    }
}
