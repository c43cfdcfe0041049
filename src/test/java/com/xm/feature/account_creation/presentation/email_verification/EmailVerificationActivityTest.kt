package com.xm.feature.account_creation.presentation.email_verification

import android.content.Intent
import android.content.pm.Signature
import androidx.test.core.app.ApplicationProvider
import com.trading.core.tka.state.LoadingState
import com.xm.analytics.AccountCreationEvent
import com.xm.analytics.AnalyticsManager
import com.xm.analytics.FullStoryEvents
import com.xm.backend.Backend
import com.xm.webTrader.AppAgainstBackend
import com.xm.webapp.TestXmApplication
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Verifying an e-mail from its link through the real app: EmailVerificationActivity started with the
 * link's token (as DeepLinkHandler starts it) confirms the basic profile at a local gateway, which
 * knows one token and hands every other call to the backend stand-in. The analytics events go to
 * the tests' own loggers: AppsFlyer's SDK names its licence-verification classes (com.appsflyer.lvl),
 * which no served artifact holds.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class EmailVerificationActivityTest {

    companion object {
        private lateinit var backend: Backend
        private val gateway = MockWebServer()
        private val confirmed = CopyOnWriteArrayList<String>()

        @JvmStatic
        @BeforeClass
        fun startServers() {
            backend = AppAgainstBackend.start()
            gateway.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse {
                    val path = request.requestUrl?.encodedPath.orEmpty()
                    // the domain's links, which every registration call sends (tp-landing-page)
                    if (path.endsWith("/domain/v3/getUrlInformation")) {
                        return MockResponse().setResponseCode(200).setHeader("Content-Type", "application/json").setBody(
                            """{"domainInformation":{"enforcedLanguage":"en","domainMainLanguage":"en"},""" +
                                """"membersArea":{"basePathUrl":"http://members.example"},""" +
                                """"website":{"basePathUrl":"http://www.example"},"registrationForms":{},"apiState":{}}"""
                        )
                    }
                    if (!path.startsWith("/users/v1/registration/profile/basic/")) return backend.dispatch(request)
                    confirmed += path.substringAfterLast('/')
                    if (path.substringAfterLast('/') != "token-1") {
                        return MockResponse().setResponseCode(400)
                            .setBody("""{"code":"errors.registration.invalidToken","message":"Unknown link"}""")
                    }
                    val later = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSX").format(ZonedDateTime.now(ZoneOffset.UTC).plusHours(1))
                    return MockResponse().setResponseCode(200).setHeader("Content-Type", "application/json").setBody(
                        """{"id_token":"id-1","id_token_expiration_time":"$later","access_token":"access-1",""" +
                            """"access_token_expiration_time":"$later","refresh_token":"refresh-1",""" +
                            """"refresh_token_expiration_time":"$later","email":"dan@example.com"}"""
                    )
                }
            }
            gateway.start()
            System.setProperty("xm.mock.api_url", gateway.url("/").toString())
            // no web trader here: the stand-in's "localhost:PORT" domain is no host pattern the
            // url information's certificate pinner takes (see notes/forms.md)
            System.clearProperty("web_trader_domain")
        }

        @JvmStatic
        @AfterClass
        fun stopServers() {
            gateway.shutdown()
            AppAgainstBackend.stop(backend)
        }
    }

    private fun openLink(token: String): LoadingState<Any?, Throwable> {
        val app = AppAgainstBackend.app
        AnalyticsManager.getInstance().init(app, AppAgainstBackend.events, FullStoryEvents(), AppAgainstBackend.events)
        // an installed app is signed: the stored log-in is encrypted with a key from its signature
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures =
            arrayOf(Signature("308201a0308201090a0b0c0d0e0f101112131415161718191a1b1c1d1e1f"))
        val intent = Intent(ApplicationProvider.getApplicationContext(), EmailVerificationActivity::class.java)
            .putExtra("arg_token", token)
        val activity = Robolectric.buildActivity(EmailVerificationActivity::class.java, intent).create().get()
        val states = CopyOnWriteArrayList<LoadingState<Any?, Throwable>>()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        activity.viewModel.viewState.onEach { states += it }.launchIn(scope)
        AppAgainstBackend.idleUntil { states.lastOrNull().let { it != null && it !is LoadingState.Loading } }
        scope.cancel()
        return states.last()
    }

    @Test
    fun anUnknownLinkShowsTheErrorScreen() {
        val shown = openLink("token-2")

        assertTrue(shown.toString(), shown is LoadingState.Failed)
        assertTrue(confirmed.contains("token-2"))
    }

    @Test
    fun aKnownLinkVerifiesTheAddressAndKeepsItAsTheLogIn() {
        val shown = openLink("token-1")

        assertTrue(shown.toString(), shown is LoadingState.Succeeded)
        val credentials = AppAgainstBackend.app.appComponent.loginManager.getCredentials()
        assertEquals("dan@example.com", credentials?.userName)
        assertTrue(AccountCreationEvent.BasicProfile.SuccessVerified.name in AppAgainstBackend.events.sent)
    }
}
