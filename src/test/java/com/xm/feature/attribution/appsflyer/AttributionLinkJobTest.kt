package com.xm.feature.attribution.appsflyer

import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.appsflyer.AppsFlyerLib
import com.xm.webTrader.AppAgainstBackend
import com.xm.webapp.TestXmApplication
import com.xm.webapp.XmApplication
import com.xm.webapp.activities.DeepLinkRouterScreen
import com.xm.webapp.activities.SplashScreen
import java.net.URI
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * An affiliate's AppsFlyer OneLink opened on the device: the app keeps the link's attribution (the
 * affiliate and click ids, which a later registration sends with its headers) and goes on to the
 * splash screen. A link the AppsFlyer SDK resolves reaches the listener the app's start registers with
 * it (AppsFlyerManagerImpl.init): its attribution is kept and its deep link opens the splash screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class AttributionLinkJobTest {

    companion object {
        /** The app's AppsFlyer key (its setting), which its start hands the SDK. */
        @JvmStatic
        @BeforeClass
        fun setKey() {
            System.setProperty("xm.production.appsflyer_key", "test-key")
        }

        @JvmStatic
        @AfterClass
        fun clearKey() {
            System.clearProperty("xm.production.appsflyer_key")
        }
    }

    @Test
    fun anAffiliateLinkKeepsItsAttribution() {
        val app = ApplicationProvider.getApplicationContext<XmApplication>()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://onelink.me/xm1?affid=4711&clickid=c-42&campaignId=spring"))

        val screen = Robolectric.buildActivity(DeepLinkRouterScreen::class.java, link).create().get()

        val attribution = app.appComponent.xmSharedPreference.getAttributionData()!!
        assertEquals(listOf("4711", "c-42", "spring"), listOf(attribution.affId, attribution.clickId, attribution.campaignId))
        assertEquals(SplashScreen::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
    }

    @Test
    fun aLinkTheSdkResolvesReachesTheAppsListener() {
        val app = ApplicationProvider.getApplicationContext<XmApplication>()

        AppsFlyerLib.getInstance().performOnAppAttribution(app, URI("https://xm.example/open?affId=4711&clickId=c-42&af_dp=xmapp%3A%2F%2Fhome"))
        // the SDK calls back on its own thread: the data is kept, then the splash screen is started
        AppAgainstBackend.idleUntil { app.appComponent.xmSharedPreference.getAttributionData() != null && shadowOf(app).peekNextStartedActivity() != null }

        val attribution = app.appComponent.xmSharedPreference.getAttributionData()!!
        assertEquals(listOf("4711", "c-42"), listOf(attribution.affId, attribution.clickId))
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(SplashScreen::class.java.name, opened?.component?.className)
        assertEquals("xmapp://home", opened?.dataString)
    }
}
