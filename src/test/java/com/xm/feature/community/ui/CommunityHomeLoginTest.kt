package com.xm.feature.community.ui

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.elvivik.socialcloud.sdk.api.core.AmityCoreClient
import com.elvivik.socialcloud.sdk.api.core.SdkTestSession
import com.elvivik.socialcloud.sdk.core.session.model.SessionState
import com.xm.feature.community.ui.onboarding.OnboardingActivity
import com.xm.webTrader.AppAgainstBackend
import com.xm.webTrader.BackendJobTest
import com.xm.webapp.TestXmApplication
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The community tab's log-in through the real app (CommunityHomeViewModel from the app's Hilt graph,
 * CommunityRepositoryImpl on the gateway) for a logged-in user, once the social SDK is set up (here on
 * the SDK's local server instead of setupAmity's region host): the community service's token opens the
 * social session and the tab shows the community user and search; with no community account the tab
 * sends the user to onboarding.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class CommunityHomeLoginTest : BackendJobTest() {

    private var session: SdkTestSession? = null

    @After
    fun tearDown() {
        session?.stop()
    }

    /**
     * Logs the user of [email] in to the app, sets the SDK up (nobody in it yet; the network knows the
     * community user as Ann) and opens the tab's view model.
     */
    private fun openCommunityTab(email: String): CommunityHomeViewModel {
        AppAgainstBackend.emailLogin(email, "Secret-1").getOrThrow()
        val profileId = AppAgainstBackend.app.appComponent.userManager.loggedInUserModel!!.xmProfileId.toString()
        session = SdkTestSession(userId = profileId).also { it.store.users.add(profileId, "Ann"); it.start(logIn = false) }
        // Any of the app's Hilt screens hosts the view model as the home screen does.
        val host = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        return ViewModelProvider(host)[CommunityHomeViewModel::class.java]
    }

    @Test
    fun theCommunityTokenOpensTheSocialSessionAndTheTabShowsTheUser() {
        // the user joined the community as Ann
        val account = backend.store.communityAccounts.register(backend.store.addUser("member@example.com", "Secret-1"), "Ann")!!
        val viewModel = openCommunityTab("member@example.com")

        idleUntil { viewModel.uiStateFlow.value.user != null }

        val state = viewModel.uiStateFlow.value
        assertEquals("Ann", state.user?.username)
        assertTrue(state.showSearchButton)
        val login = session!!.request("/api/v4/sessions").body.readUtf8()
        assertTrue(login, login.contains("\"${account.token}\""))
        assertEquals(SessionState.Established, AmityCoreClient.getCurrentSessionState())
    }

    @Test
    fun withNoCommunityAccountTheTabGoesToOnboarding() {
        backend.store.addUser("visitor@example.com", "Secret-1")
        val viewModel = openCommunityTab("visitor@example.com")

        idleUntil { !viewModel.uiStateFlow.value.isLoading }

        val event = runBlocking { withTimeout(5_000) { viewModel.eventFlow.first() } }
        assertEquals(CommunityHomeContract.EventOutput.GoToCommunityOnBoarding, event)
        assertEquals(null, viewModel.uiStateFlow.value.user)
        assertTrue("POST /xm-community/login" in backend.calls)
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
