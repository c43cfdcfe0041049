package com.xm.webTrader

import com.xm.webTrader.AppAgainstBackend.app
import com.xm.webTrader.AppAgainstBackend.await
import com.xm.webTrader.AppAgainstBackend.emailLogin
import com.xm.webapp.TestXmApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The URL information after a log-in (UrlInformationManager, which the home screen asks at start
 * for the site's addresses): the brand's sites for the user's country, served by the gateway the
 * app talks to; the app then pins the web trader's domain.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class UrlInformationJobTest : BackendJobTest() {

    @Test
    fun theUsersSitesComeFromTheGateway() {
        backend.store.addUser("uma@example.com", "Secret-6", country = "GR")
        emailLogin("uma@example.com", "Secret-6").getOrThrow()
        val manager = app.appComponent.xmWebTrader.urlInformationManager

        val information = await(manager.getUrlInformation()).getOrThrow()

        assertEquals("GR", information.apiState.countryCode)
        assertEquals("XM", information.apiState.brandName)
        assertTrue(information.website.basePathUrl, information.website.basePathUrl.startsWith("http://${backend.domain}:"))
        assertTrue(backend.calls.any { it == "GET /domain/v3/getUrlInformation" })
    }
}
