/*
 * Runs the community onboarding flow as a Compose pager inside a fragment, with one page per entry
 * of onboardingScreens. The view model emits events that the fragment turns into page scrolls, an
 * activity result plus finish, or an error message. Back presses step the pager back one page, and
 * each page shown is reported to analytics. The back handler, the analytics effect, the event
 * handler and the rendered content all share one pager state, so a scroll started by any of them
 * moves the visible page.
 */
package com.xm.feature.community.ui.onboarding

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.elvivik.socialcloud.uikit.community.utils.AmityCommunityAnalytics
import com.trading.common.ui.util.collectEvents
import com.trading.kmm.shared_analytics.AnalyticsData
import com.xm.feature.community.R
import com.xm.feature.community.ui.onboarding.OnboardingPageContract.EventOutput
import com.xm.feature.community.ui.onboarding.OnboardingPageContract.OnboardingScreenType
import com.xm.legacy.LegacyErrorHandler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
@ExperimentalMaterialApi
class OnboardingFragment : Hilt_OnboardingFragment() {

    companion object

    @Inject
    lateinit var legacyErrorHandler: LegacyErrorHandler
    /**
     * Scoped to this fragment through viewModels(), so the same instance and its event flow
     * outlive configuration changes.
     */
    private val viewModel: OnboardingViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setContent {
            val coroutineScope = rememberCoroutineScope()
            // The page count lambda is read by the pager, so the count follows the current size of
            // onboardingScreens.
            val surveyPagerState = rememberPagerState(
                pageCount = { onboardingScreens.size }
            )

            // Enabled only away from the first page; on page 0 the press falls through to the
            // default back handling, while on page 2 it animates to page 1.
            BackHandler(
                enabled = surveyPagerState.currentPage != 0,
                onBack = {
                    coroutineScope.launch {
                        surveyPagerState.animateScrollToPage(surveyPagerState.currentPage - 1)
                    }
                }
            )

            // Tracking Analytic Event
            LaunchedEffect(surveyPagerState) {
                // Emits the starting page and then each page change, so the first screen is
                // tracked as soon as it appears.
                snapshotFlow { surveyPagerState.currentPage }
                    .collect { page ->

                        // Each screen type is tracked by its position in the enum
                        val analyticEvent = when (onboardingScreens[page].ordinal) {
                            // The event name is ordinal plus one, so ordinal 2 tracks
                            // community_onboarding3; any ordinal above 4 throws instead of
                            // tracking.
                            0 -> AnalyticsData("community_onboarding1", null)
                            1 -> AnalyticsData("community_onboarding2", null)
                            2 -> AnalyticsData("community_onboarding3", null)
                            3 -> AnalyticsData("community_onboarding4", null)
                            4 -> AnalyticsData("community_onboarding5", null)
                            else -> throw NoWhenBranchMatchedException()
                        }
                        AmityCommunityAnalytics.trackEvent(analyticEvent)
                    }
            }

            // Handle Events
            viewModel.eventFlow.collectEvents { event ->
                val activity = requireActivity() as AppCompatActivity
                when (event) {
                    EventOutput.OpenNextScreen -> {
                        surveyPagerState.animateScrollToPage(surveyPagerState.currentPage + 1)
                    }
                    EventOutput.OpenInterestsScreen -> {
                        // Jumps straight to the page at that screen's index, skipping any pages in
                        // between.
                        surveyPagerState.animateScrollToPage(onboardingScreens.indexOf(OnboardingScreenType.INTERESTS_SCREEN))
                    }
                    EventOutput.OpenNameScreen -> {
                        surveyPagerState.animateScrollToPage(onboardingScreens.indexOf(OnboardingScreenType.NAME_SCREEN))
                    }
                    EventOutput.CloseOnboarding -> {
                        // RESULT_OK tells the launching caller that onboarding was completed, and
                        // finish closes the whole host activity rather than just this fragment.
                        activity.setResult(Activity.RESULT_OK)
                        activity.finish()
                    }
                    EventOutput.ShowError -> {
                        // The message comes from resources, and the handler shows it against the
                        // host activity.
                        val errorMessage = getString(R.string.community_server_error_description)
                        legacyErrorHandler.showError(activity, errorMessage)
                    }
                }
            }

            OnboardingFragmentContent(surveyPagerState)
        }
    }
}
