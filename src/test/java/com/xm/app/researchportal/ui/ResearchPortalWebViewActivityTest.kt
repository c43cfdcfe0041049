package com.xm.app.researchportal.ui

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.xm.app.researchportal.data.contract.ResearchJavascriptController
import com.xm.webapp.TestXmApplication
import com.xm.webapp.dialogs.BottomSheetMessagesFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The research portal's page calls the app through its "ResearchPortalMobile" bridge: a market
 * order for a symbol the app does not know (yet) opens no order screen, keeps the portal and says
 * the symbols are still syncing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class ResearchPortalWebViewActivityTest {

    @Test
    fun anOrderForAnUnknownSymbolShowsTheSyncingMessage() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ResearchPortalWebViewActivity::class.java)
            .putExtra("domain_url", "https://research.example/portal")
        val activity = Robolectric.buildActivity(ResearchPortalWebViewActivity::class.java, intent).setup().get()
        val bridge = shadowOf(activity.webView).getJavascriptInterface("ResearchPortalMobile") as ResearchJavascriptController

        bridge.mobileMarketOrder("UNKNOWN", "buy")
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(activity.isFinishing)
        assertTrue(activity.supportFragmentManager.fragments.any { it is BottomSheetMessagesFragment })
    }
}
