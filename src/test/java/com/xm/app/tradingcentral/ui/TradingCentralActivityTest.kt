package com.xm.app.tradingcentral.ui

import android.content.Intent
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import com.xm.app.home.HomeActivity
import com.xm.app.tradingcentral.domain.TradingCentralScreen
import com.xm.webTrader.AppAgainstBackend
import com.xm.webapp.TestXmApplication
import com.xm.webapp.activities.LoggedInScreenTest
import com.xm.webapp.activities.OrderScreen
import com.xm.webapp.databinding.FragmentTradingCentralBinding
import com.xm.webapp.fragment.TradingCentralFragment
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

    /** Market Insights' trade button (tradeClicked) opens a new market order of the mapped symbol. */
    @Test
    fun marketInsightsTradeButtonOpensAMarketOrderOfTheMappedSymbol() {
        val (activity, webView) = openPage("insights@example.com", TradingCentralScreen.MarketInsights)

        val opened = tradeClicked(activity, webView) {
            it.tradeClicked("""{"symbol":"EUR/USD","isin":"EU0009652759","exchange":"FX"}""")
        }
        assertEquals("EURUSD", opened.getStringExtra(OrderScreen.ARG_SYMBOL_NAME))
    }

    /** A logged-in user's Trading Central [screen], once its page has loaded in the web view. */
    private fun openPage(email: String, screen: TradingCentralScreen): Pair<TradingCentralActivity, WebView> {
        backend.store.mapToTradingCentral("EURUSD", "EUR/USD", "EU0009652759", "FX")
        logIn(email)
        // The app loads Trading Central's symbol mappings as a home screen's view model is cleared
        // (HomeScreenVM.onCleared): a home screen the user has left.
        Robolectric.buildActivity(HomeActivity::class.java).setup().pause().stop().destroy()
        AppAgainstBackend.idleUntil { backend.calls.contains("GET /client-tools/v1/analytics/symbols/mappings/trading-central") }

        val intent = Intent(app, TradingCentralActivity::class.java).putExtra("tc_screen", screen)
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
