package com.xm.feature.community.ui

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.elvivik.socialcloud.sdk.api.core.AmityCoreClient
import com.elvivik.socialcloud.sdk.api.core.SdkTestSession
import com.elvivik.socialcloud.sdk.core.session.model.SessionState
import com.xm.backend.Backend
import com.xm.feature.community.ui.onboarding.OnboardingActivity
import com.xm.webTrader.AppAgainstBackend
import com.xm.webapp.TestXmApplication
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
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
import java.util.concurrent.TimeUnit

/**
 * The community tab's log-in through the real app (CommunityHomeViewModel from the app's Hilt graph,
 * CommunityRepositoryImpl on the gateway) for a logged-in user, once the social SDK is set up (here on
 * the SDK's local server instead of setupAmity's region host): the community service's token opens the
 * social session and the tab shows the community user and search; with no community account the tab
 * sends the user to onboarding.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class CommunityHomeLoginTest {

    companion object {
        private lateinit var backend: Backend

        /** The token the community service gives this device (null: no community account). */
        @Volatile
        private var communityToken: String? = null

        /** The gateway: the community service's log-in here, all else (the app's log-in) by the backend stand-in. */
        private val gateway = MockWebServer().apply {
            dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse =
                    if (request.path == "/xm-community/login" && request.method == "POST") {
                        MockResponse().setBody(communityToken?.let { """{"token":"$it","role":"user"}""" } ?: "{}")
                    } else backend.dispatch(request)
            }
        }

        @JvmStatic
        @BeforeClass
        fun startServers() {
            backend = AppAgainstBackend.start()
            backend.store.addUser("home@example.com", "Secret-1")
            gateway.start()
            System.setProperty("xm.mock.api_url", gateway.url("/").toString())
        }

        @JvmStatic
        @AfterClass
        fun stopServers() {
            gateway.shutdown()
            AppAgainstBackend.stop(backend)
        }
    }

    private var session: SdkTestSession? = null

    @After
    fun tearDown() {
        session?.stop()
    }

    /** Logs the user in to the app, sets the SDK up (nobody in it yet) and opens the tab's view model. */
    private fun openCommunityTab(): CommunityHomeViewModel {
        AppAgainstBackend.emailLogin("home@example.com", "Secret-1").getOrThrow()
        val profileId = AppAgainstBackend.app.appComponent.userManager.loggedInUserModel!!.xmProfileId.toString()
        session = SdkTestSession(userId = profileId).also { it.start(logIn = false) }
        // Any of the app's Hilt screens hosts the view model as the home screen does.
        val host = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        return ViewModelProvider(host)[CommunityHomeViewModel::class.java]
    }

    @Test
    fun theCommunityTokenOpensTheSocialSessionAndTheTabShowsTheUser() {
        communityToken = "community-token-1"
        val viewModel = openCommunityTab()

        idleUntil { viewModel.uiStateFlow.value.user != null }

        val state = viewModel.uiStateFlow.value
        assertEquals("Ann", state.user?.username)
        assertTrue(state.showSearchButton)
        val login = session!!.request("/api/v4/sessions").body.readUtf8()
        assertTrue(login, login.contains("\"community-token-1\""))
        assertEquals(SessionState.Established, AmityCoreClient.getCurrentSessionState())
    }

    @Test
    fun withNoCommunityAccountTheTabGoesToOnboarding() {
        communityToken = null
        val viewModel = openCommunityTab()

        idleUntil { !viewModel.uiStateFlow.value.isLoading }

        val event = runBlocking { withTimeout(5_000) { viewModel.eventFlow.first() } }
        assertEquals(CommunityHomeContract.EventOutput.GoToCommunityOnBoarding, event)
        assertEquals(null, viewModel.uiStateFlow.value.user)
        val request = generateSequence { gateway.takeRequest(5, TimeUnit.SECONDS) }.first { it.path == "/xm-community/login" }
        assertTrue(request.body.readUtf8().contains("\"deviceId\""))
    }

    /** Runs the main looper (the view model's UI scheduler) until [done] or 20 s. */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
