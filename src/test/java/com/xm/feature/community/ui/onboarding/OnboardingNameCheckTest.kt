package com.xm.feature.community.ui.onboarding

import androidx.compose.material.ExperimentalMaterialApi
import androidx.lifecycle.ViewModelProvider
import com.xm.feature.community.ui.onboarding.OnboardingPageContract.NameScreenState
import com.xm.webTrader.AppAgainstBackend
import com.xm.webTrader.AppAgainstBackend.idleUntil
import com.xm.webTrader.BackendJobTest
import com.xm.webapp.TestXmApplication
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * Onboarding's name page through the real app (OnboardingActivity, its fragment's Hilt view model and
 * CommunityRepositoryImpl on the app's gateway) for a logged-in user: a typed name is checked with the
 * community service under the user's token, which answers a taken name with an error, and the page
 * shows it as unavailable; a free name is available.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class OnboardingNameCheckTest : BackendJobTest() {

    @OptIn(ExperimentalMaterialApi::class)
    @Test
    fun aTakenNameIsUnavailableAndAFreeNameAvailable() {
        // the community service's username check: a taken name is refused with 409, any other accepted
        val checks = ArrayBlockingQueue<Pair<String, String?>>(4)
        backend.answers["POST /xm-community/username/check"] = { request: RecordedRequest ->
            val body = request.body.readUtf8()
            checks.offer(body to request.getHeader("Authorization"))
            MockResponse().setResponseCode(if ("\"Bob_FX\"" in body) 409 else 200)
        }
        backend.store.addUser("onboard@example.com", "Secret-1")
        AppAgainstBackend.emailLogin("onboard@example.com", "Secret-1").getOrThrow()
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.fragments.first { it is OnboardingFragment }
        val viewModel = ViewModelProvider(fragment)[OnboardingViewModel::class.java]

        viewModel.nameChange("Bob_FX")
        idleUntil { viewModel.nameStateFlow.value != NameScreenState.INITIAL }
        val (body, authorization) = checks.poll(5, TimeUnit.SECONDS)!!
        assertEquals("""{"username":"Bob_FX"}""", body)
        assertTrue(authorization!!.startsWith("Bearer "))
        assertEquals(NameScreenState.UNAVAILABLE, viewModel.nameStateFlow.value)

        viewModel.nameChange("Ann_FX")
        idleUntil { viewModel.nameStateFlow.value == NameScreenState.AVAILABLE }
        assertEquals(NameScreenState.AVAILABLE, viewModel.nameStateFlow.value)
    }
}
