package com.xm.app.stayconnected

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.trading.feature.remoteform.all
import com.xm.app.home.HomeActivity
import com.xm.webTrader.AppAgainstBackend
import com.xm.webapp.TestXmApplication
import com.xm.webapp.activities.LoggedInScreenTest
import com.xm.webapp.activities.XmWebViewActivity
import com.xm.webapp.databinding.BottomSheetStayConnectedBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Stay connected: after a user whose promotions opt-in is still open logs in, the screen shows the GDPR
 * prompt's "stay connected" sheet; its button opts the account in with the server and closes the sheet,
 * and the privacy policy link in its text opens the privacy page in the app's web page screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class StayConnectedBottomSheetTest : LoggedInScreenTest() {

    private val tag = StayConnectedBottomSheet::class.java.simpleName

    /** Home after the log-in of a user whose opt-in is not agreed, once it shows the sheet. */
    private fun homeWithTheSheet(): Pair<HomeActivity, StayConnectedBottomSheet> {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        var sheet: StayConnectedBottomSheet? = null
        AppAgainstBackend.idleUntil {
            sheet = home.supportFragmentManager.findFragmentByTag(tag) as StayConnectedBottomSheet?
            sheet?.view != null
        }
        return home to sheet!!
    }

    @Test
    fun theSheetsButtonOptsTheAccountIn() {
        val account = logIn("gdpr@example.com") { it.defaultAccount!!.promoOptInStatus = "NOT_AGREED" }.defaultAccount!!
        val (home, sheet) = homeWithTheSheet()

        DataBindingUtil.getBinding<BottomSheetStayConnectedBinding>(sheet.requireView())!!.button.performClick()

        AppAgainstBackend.idleUntil { account.promoOptInStatus == "AGREED" && home.supportFragmentManager.findFragmentByTag(tag) == null }
        assertEquals("AGREED", account.promoOptInStatus)
        assertNull(home.supportFragmentManager.findFragmentByTag(tag))
    }

    @Test
    fun thePrivacyLinkOpensThePrivacyPage() {
        logIn("privacy@example.com") { it.defaultAccount!!.promoOptInStatus = "NOT_AGREED" }
        val (home, sheet) = homeWithTheSheet()

        // the link in the text the sheet shows, tapped
        val text = sheet.requireView().all().filterIsInstance<TextView>()
            .single { it.text is Spanned && (it.text as Spanned).getSpans(0, it.text.length, ClickableSpan::class.java).isNotEmpty() }
        (text.text as Spanned).getSpans(0, text.text.length, ClickableSpan::class.java).single().onClick(text)

        val next = shadowOf(home).nextStartedActivity
        assertEquals(XmWebViewActivity::class.java.name, next?.component?.className)
        val page = Robolectric.buildActivity(XmWebViewActivity::class.java, next).setup().get()
        assertEquals(System.getProperty("xm.mock.api_url") + "site/en/privacy", shadowOf(page.webView).lastLoadedUrl)
    }
}
