package com.xm.webTrader

import android.view.View
import com.xm.webTrader.AppAgainstBackend.emailLogin
import com.xm.webapp.TestXmApplication
import com.xm.webapp.activities.AccountInfoScreen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The risk warning a logged-in user's screens show: the text the web trader's log-in answer gives for
 * the user's brand (mRiskWarningPercentage) is the banner's text, and the banner shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class RiskWarningJobTest : BackendJobTest() {

    @Test
    fun theScreensShowTheBrandsRiskWarning() {
        backend.store.riskWarnings["XM"] = "74.89% of retail investor accounts lose money when trading CFDs with this provider."
        backend.store.addUser("rose@example.com", "Secret-9")
        emailLogin("rose@example.com", "Secret-9").getOrThrow()

        val screen = Robolectric.buildActivity(AccountInfoScreen::class.java).setup().get()

        val banner = screen.riskWarningModel!!
        assertEquals(backend.store.riskWarnings["XM"], banner.text.get())
        assertEquals(View.VISIBLE, banner.visibility.get())
    }
}
