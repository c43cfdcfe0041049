package com.xm.feature.attribution.appsflyer

import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.xm.webapp.TestXmApplication
import com.xm.webapp.XmApplication
import com.xm.webapp.activities.DeepLinkRouterScreen
import com.xm.webapp.activities.SplashScreen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * An affiliate's AppsFlyer OneLink opened on the device: the app keeps the link's attribution (the
 * affiliate and click ids, which a later registration sends with its headers) and goes on to the
 * splash screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class AttributionLinkJobTest {

    @Test
    fun anAffiliateLinkKeepsItsAttribution() {
        val app = ApplicationProvider.getApplicationContext<XmApplication>()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://onelink.me/xm1?affid=4711&clickid=c-42&campaignId=spring"))

        val screen = Robolectric.buildActivity(DeepLinkRouterScreen::class.java, link).create().get()

        val attribution = app.appComponent.xmSharedPreference.getAttributionData()!!
        assertEquals(listOf("4711", "c-42", "spring"), listOf(attribution.affId, attribution.clickId, attribution.campaignId))
        assertEquals(SplashScreen::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
    }
}
