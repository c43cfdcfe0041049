package com.xm.feature.community.ui.onboarding

import androidx.compose.material.ExperimentalMaterialApi
import androidx.lifecycle.ViewModelProvider
import com.xm.feature.community.ui.onboarding.OnboardingPageContract.NameScreenState
import com.xm.webTrader.AppAgainstBackend
import com.xm.webTrader.AppAgainstBackend.idleUntil
import com.xm.webTrader.BackendJobTest
import com.xm.webapp.TestXmApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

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
        // another user's community account holds the name Bob_FX
        backend.store.communityAccounts.register(backend.store.addUser("bob@example.com", "Secret-1"), "Bob_FX")
        backend.store.addUser("onboard@example.com", "Secret-1")
        AppAgainstBackend.emailLogin("onboard@example.com", "Secret-1").getOrThrow()
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.fragments.first { it is OnboardingFragment }
        val viewModel = ViewModelProvider(fragment)[OnboardingViewModel::class.java]

        viewModel.nameChange("Bob_FX")
        idleUntil { viewModel.nameStateFlow.value != NameScreenState.INITIAL }
        assertTrue("POST /xm-community/username/check" in backend.calls)
        assertEquals(NameScreenState.UNAVAILABLE, viewModel.nameStateFlow.value)

        viewModel.nameChange("Ann_FX")
        idleUntil { viewModel.nameStateFlow.value == NameScreenState.AVAILABLE }
        assertEquals(NameScreenState.AVAILABLE, viewModel.nameStateFlow.value)
    }
}
