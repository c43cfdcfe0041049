package com.xm.app.stayconnected

import androidx.databinding.DataBindingUtil
import com.xm.app.home.HomeActivity
import com.xm.webTrader.AppAgainstBackend
import com.xm.webapp.TestXmApplication
import com.xm.webapp.activities.LoggedInScreenTest
import com.xm.webapp.databinding.BottomSheetStayConnectedBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Stay connected: after a user whose promotions opt-in is still open logs in, the screen shows the GDPR
 * prompt's "stay connected" sheet; its button opts the account in with the server and closes the sheet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class StayConnectedBottomSheetTest : LoggedInScreenTest() {

    @Test
    fun theSheetsButtonOptsTheAccountIn() {
        val account = logIn("gdpr@example.com") { it.defaultAccount!!.promoOptInStatus = "NOT_AGREED" }.defaultAccount!!
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val tag = StayConnectedBottomSheet::class.java.simpleName
        var sheet: StayConnectedBottomSheet? = null
        AppAgainstBackend.idleUntil {
            sheet = home.supportFragmentManager.findFragmentByTag(tag) as StayConnectedBottomSheet?
            sheet?.view != null
        }

        DataBindingUtil.getBinding<BottomSheetStayConnectedBinding>(sheet!!.requireView())!!.button.performClick()

        AppAgainstBackend.idleUntil { account.promoOptInStatus == "AGREED" && home.supportFragmentManager.findFragmentByTag(tag) == null }
        assertEquals("AGREED", account.promoOptInStatus)
        assertNull(home.supportFragmentManager.findFragmentByTag(tag))
    }
}
