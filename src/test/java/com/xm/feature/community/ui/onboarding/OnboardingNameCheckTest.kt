package com.xm.feature.community.ui.onboarding

import android.os.Looper
import androidx.compose.material.ExperimentalMaterialApi
import androidx.lifecycle.ViewModelProvider
import com.xm.feature.community.ui.onboarding.OnboardingPageContract.NameScreenState
import com.xm.backend.Backend
import com.xm.webTrader.AppAgainstBackend
import com.xm.webapp.TestXmApplication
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
import java.util.concurrent.TimeUnit

/**
 * Onboarding's name page through the real app (OnboardingActivity, its fragment's Hilt view model and
 * CommunityRepositoryImpl on the app's gateway) for a logged-in user: a typed name is checked with the
 * community service under the user's token, which answers a taken name with an error, and the page
 * shows it as unavailable; a free name is available.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class OnboardingNameCheckTest {

    companion object {
        private lateinit var backend: Backend

        /**
         * The gateway: the community service's username check (a taken name is refused with 409, any
         * other accepted) here, all else (the log-in) by the backend stand-in.
         */
        private val gateway = MockWebServer().apply {
            dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse =
                    if (request.path == "/xm-community/username/check" && request.method == "POST") {
                        if (request.body.clone().readUtf8().contains("\"Bob_FX\"")) MockResponse().setResponseCode(409)
                        else MockResponse().setResponseCode(200)
                    } else backend.dispatch(request)
            }
        }

        @JvmStatic
        @BeforeClass
        fun startServers() {
            backend = AppAgainstBackend.start()
            backend.store.addUser("onboard@example.com", "Secret-1")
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

    @OptIn(ExperimentalMaterialApi::class)
    @Test
    fun aTakenNameIsUnavailableAndAFreeNameAvailable() {
        AppAgainstBackend.emailLogin("onboard@example.com", "Secret-1").getOrThrow()
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.fragments.first { it is OnboardingFragment }
        val viewModel = ViewModelProvider(fragment)[OnboardingViewModel::class.java]

        viewModel.nameChange("Bob_FX")
        idleUntil { viewModel.nameStateFlow.value != NameScreenState.INITIAL }
        val check = generateSequence { gateway.takeRequest(5, TimeUnit.SECONDS) }
            .first { it.path == "/xm-community/username/check" }
        assertEquals("""{"username":"Bob_FX"}""", check.body.readUtf8())
        assertTrue(check.getHeader("Authorization")!!.startsWith("Bearer "))
        assertEquals(NameScreenState.UNAVAILABLE, viewModel.nameStateFlow.value)

        viewModel.nameChange("Ann_FX")
        idleUntil { viewModel.nameStateFlow.value == NameScreenState.AVAILABLE }
        assertEquals(NameScreenState.AVAILABLE, viewModel.nameStateFlow.value)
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
