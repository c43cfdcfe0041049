package com.xm.app.social.ui

import android.content.Intent
import android.os.Looper
import com.xm.app.home.HomeActivity
import com.xm.webapp.R
import com.xm.webapp.TestXmApplication
import com.xm.webapp.activities.LoggedInScreenTest
import com.xm.webapp.activities.LoyaltyJavascriptInterface
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The social web pages (copy trading, competitions, the loyalty programme) open in SocialActivity, whose page
 * reaches the app through its "Android" bridge: the loyalty page's "trade now" opens home on the quotes tab and
 * closes the page. (The screen registers the social and the loyalty bridge under that one name, the loyalty one
 * last, so that is the one the page reaches.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class SocialActivityTest : LoggedInScreenTest() {

    @Test
    fun tradeNowOnTheLoyaltyPageOpensTheQuotesTab() {
        logIn("loyal@example.com")
        val intent = Intent(app, SocialActivity::class.java).putExtra("domain_url", "https://members.example/loyalty")
        val activity = Robolectric.buildActivity(SocialActivity::class.java, intent).setup().get()
        assertEquals("https://members.example/loyalty", shadowOf(activity.webView).lastLoadedUrl)
        val bridge = shadowOf(activity.webView).getJavascriptInterface("Android") as LoyaltyJavascriptInterface

        bridge.onTradeNowClicked()
        shadowOf(Looper.getMainLooper()).idle()

        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, opened?.component?.className)
        assertEquals(R.id.action_quote, opened.getIntExtra("HOME_TAB_ID", 0))
        assertTrue(activity.isFinishing)
    }
}
