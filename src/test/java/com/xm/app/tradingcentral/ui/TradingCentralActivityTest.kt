package com.xm.app.tradingcentral.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import com.xm.app.home.HomeActivity
import com.xm.app.tradingcentral.domain.TradingCentralScreen
import com.xm.webTrader.AppAgainstBackend
import com.xm.webapp.R
import com.xm.webapp.TestXmApplication
import com.xm.webapp.activities.LoggedInScreenTest
import com.xm.webapp.activities.OrderScreen
import com.xm.webapp.databinding.FragmentTradingCentralBinding
import com.xm.webapp.databinding.FragmentWatchlistListBinding
import com.xm.webapp.fragment.WatchlistListFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.xm.webapp.fragment.TradingCentralFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Trading Central's economic calendar (home's side menu) for a logged-in user: the page is asked for a token
 * of the user's account, then Trading Central's site loads the calendar page with it in the web view; the
 * page's trade button (its "Android" bridge) opens a pending order of the app's symbol that Trading Central's
 * symbol maps to, with the page's price levels; Market Insights' trade button opens a market order of it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class TradingCentralActivityTest : LoggedInScreenTest() {

    @After
    fun flagOff() {
        System.clearProperty("trading_central_market_view")
    }

    @Test
    fun theEconomicCalendarLoadsWithTheUsersTokenAndItsTradeButtonOpensAPendingOrder() {
        val (activity, webView) = openPage("calendar@example.com", TradingCentralScreen.EconomicCalendar)

        // the theme names the Trading Central site ("xm_mobile" in the light theme), the token the page
        val loaded: String = shadowOf(webView).lastLoadedUrl
        val prefix = "https://site.recognia.com/xm_mobile/serve.shtml?tkn="
        assertTrue(loaded, loaded.startsWith(prefix) && loaded.length > prefix.length)
        assertTrue(backend.calls.any { it.startsWith("GET /client-tools/v1/signals/tc/token") })

        val opened = tradeClicked(activity, webView) {
            it.ecTradeClicked(
                """{"symbol":"EUR/USD","isin":"EU0009652759","exchange":"FX","direction":"sell","price":1.085,"takeProfit":1.07,"stopLoss":1.1}"""
            )
        }
        assertEquals("EURUSD", opened.getStringExtra(OrderScreen.ARG_SYMBOL_NAME))
        assertEquals(1, opened.getIntExtra(OrderScreen.ARG_ORDER_COMMAND, -1))
        assertEquals(1.085, opened.getDoubleExtra(OrderScreen.ARG_ORDER_PRICE, 0.0), 0.0)
        assertEquals(1.1, opened.getDoubleExtra(OrderScreen.ARG_ORDER_STOP_LOSS, 0.0), 0.0)
    }

    /**
     * Market Insights (the quotes tab's banner): its trade button (tradeClicked) opens a new market order of
     * the mapped symbol; a symbol with no mapping shows the error and opens nothing.
     */
    @Test
    fun marketInsightsTradeButtonOpensAMarketOrderOfTheMappedSymbol() {
        backend.store.mapToTradingCentral("EURUSD", "EUR/USD", "EU0009652759", "FX")
        logIn("insights@example.com")
        // the remote flag as the app reads it (a system property of the key before the remote config's value)
        System.setProperty("trading_central_market_view", "true")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        AppAgainstBackend.idleUntil { home.binding.bottomNavigation.allItemsEnabled }
        // home, once shown, brings the mappings up to date
        AppAgainstBackend.idleUntil { "GET /client-tools/v1/analytics/symbols/mappings/trading-central" in backend.calls }
        assertTrue("GET /client-tools/v1/analytics/symbols/mappings/trading-central" in backend.calls)
        home.binding.bottomNavigation.menu.performIdentifierAction(R.id.action_quote, 0)
        shadowOf(Looper.getMainLooper()).idle()
        val quotes = (home.binding.fragmentContainer.getFragment<Fragment>() as NavHostFragment).childFragmentManager.primaryNavigationFragment as WatchlistListFragment
        val banner = DataBindingUtil.getBinding<FragmentWatchlistListBinding>(quotes.requireView())!!.marketBannerBinding.container
        assertEquals(View.VISIBLE, banner.visibility)
        banner.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val (activity, webView) = showPage(shadowOf(home).nextStartedActivity)

        val opened = tradeClicked(activity, webView) {
            it.tradeClicked("""{"symbol":"EUR/USD","isin":"EU0009652759","exchange":"FX"}""")
        }
        assertEquals("EURUSD", opened.getStringExtra(OrderScreen.ARG_SYMBOL_NAME))

        val bridge = shadowOf(webView).getJavascriptInterface("Android") as TradingCentralFragment
        Thread.sleep(250) // the page's trade clicks pass one in 200 ms
        Thread { bridge.tradeClicked("""{"symbol":"GBP/JPY","isin":"XX0000000001","exchange":"FX"}""") }.apply { start(); join() }
        AppAgainstBackend.idleUntil { bridge.childFragmentManager.fragments.isNotEmpty() }
        assertTrue(bridge.childFragmentManager.fragments.isNotEmpty())
        assertTrue(generateSequence { shadowOf(activity).nextStartedActivity }.none { it.component?.className == OrderScreen::class.java.name })
    }

    /** A logged-in user's Trading Central [screen] (as the side menu opens it), once its page has loaded. */
    private fun openPage(email: String, screen: TradingCentralScreen): Pair<TradingCentralActivity, WebView> {
        backend.store.mapToTradingCentral("EURUSD", "EUR/USD", "EU0009652759", "FX")
        logIn(email)
        return showPage(Intent(app, TradingCentralActivity::class.java).putExtra("tc_screen", screen))
    }

    /** The Trading Central screen of [intent], once its page has loaded in the web view. */
    private fun showPage(intent: Intent): Pair<TradingCentralActivity, WebView> {
        assertEquals(TradingCentralActivity::class.java.name, intent.component?.className)
        val activity = Robolectric.buildActivity(TradingCentralActivity::class.java, intent).setup().get()
        var webView: WebView? = null
        AppAgainstBackend.idleUntil {
            val page = activity.supportFragmentManager.fragments.filterIsInstance<TradingCentralFragment>().firstOrNull()?.view
            webView = page?.let { DataBindingUtil.getBinding<FragmentTradingCentralBinding>(it)?.webView }
            webView?.let { shadowOf(it).lastLoadedUrl } != null
        }
        return activity to webView!!
    }

    /** The page calls its "Android" bridge on a thread of the web view's own; the order screen it opens. */
    private fun tradeClicked(activity: TradingCentralActivity, webView: WebView, call: (TradingCentralFragment) -> Unit): Intent {
        val bridge = shadowOf(webView).getJavascriptInterface("Android") as TradingCentralFragment
        Thread { call(bridge) }.apply { start(); join() }
        var order: Intent? = null
        AppAgainstBackend.idleUntil {
            order = generateSequence { shadowOf(activity).nextStartedActivity }
                .firstOrNull { it.component?.className == OrderScreen::class.java.name }
            order != null
        }
        return checkNotNull(order) { "no order screen opened" }
    }
}
