package com.xm.app.tradingcentral.ui

import android.content.Intent
import androidx.databinding.DataBindingUtil
import com.xm.app.tradingcentral.domain.TradingCentralScreen
import com.xm.webTrader.AppAgainstBackend
import com.xm.webapp.TestXmApplication
import com.xm.webapp.activities.LoggedInScreenTest
import com.xm.webapp.databinding.FragmentTradingCentralBinding
import com.xm.webapp.fragment.TradingCentralFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Trading Central's economic calendar (home's side menu) for a logged-in user: the page is asked for a token
 * of the user's account, then Trading Central's site loads the calendar page with it in the web view.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class TradingCentralActivityTest : LoggedInScreenTest() {

    @Test
    fun theEconomicCalendarLoadsWithTheUsersToken() {
        logIn("calendar@example.com")
        val intent = Intent(app, TradingCentralActivity::class.java).putExtra("tc_screen", TradingCentralScreen.EconomicCalendar)
        val activity = Robolectric.buildActivity(TradingCentralActivity::class.java, intent).setup().get()
        var loaded: String? = null
        AppAgainstBackend.idleUntil {
            val page = activity.supportFragmentManager.fragments.filterIsInstance<TradingCentralFragment>().firstOrNull()?.view
            val webView = page?.let { DataBindingUtil.getBinding<FragmentTradingCentralBinding>(it)?.webView }
            loaded = webView?.let { shadowOf(it).lastLoadedUrl }
            loaded != null
        }

        // the theme names the Trading Central site ("xm_mobile" in the light theme), the token the page
        val prefix = "https://site.recognia.com/xm_mobile/serve.shtml?tkn="
        assertTrue(loaded, loaded!!.startsWith(prefix) && loaded!!.length > prefix.length)
        assertTrue(backend.calls.any { it.startsWith("GET /client-tools/v1/signals/tc/token") })
    }
}
