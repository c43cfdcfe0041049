package com.xm.feature.community.ui.onboarding

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.xm.feature.community.ui.components.InterestItem

internal object OnboardingPageContract {

    /**
     * Represents the different onboarding screens in the sequence.
     */
    enum class OnboardingScreenType {
        /**
         * The pager order comes from onboardingScreens, not from this declaration order, so
         * reordering here does not change the flow.
         */
        WELCOME_SCREEN,
        EXPLORE_SCREEN,
        INTERESTS_SCREEN,
        NAME_SCREEN,
        AGREE_AND_FINISH_SCREEN,
    }

    /**
     * The explore page's button shows LOADING while the interests are fetched.
     */
    enum class ExploreScreenState {
        INITIAL,
        LOADING,
        SUCCESS,
    }

    /**
     * The interests to pick from; null until they are loaded. Continue needs at least one pick.
     */
    data class InterestsScreenState(
        val interests: SnapshotStateList<InterestItem>? = null,
    ) {
        val isContinueEnabled: Boolean
            get() = interests?.any { it.selected } == true
    }

    /**
     * The typed name: nothing typed, free, taken, or not in the allowed format.
     */
    enum class NameScreenState {
        INITIAL,
        AVAILABLE,
        UNAVAILABLE,
        INVALID,
    }

    /**
     * The last page: the privacy policy link and whether the registration is under way.
     */
    data class FinishScreenState(
        val privacyPolicyUrl: String,
        val isLoading: Boolean,
    )

    /**
     * One-off events from OnboardingViewModel to OnboardingFragment.
     */
    sealed interface EventOutput {
        data object OpenNextScreen : EventOutput
        data object OpenInterestsScreen : EventOutput
        data object OpenNameScreen : EventOutput
        data object CloseOnboarding : EventOutput
        data object ShowError : EventOutput
    }
}

/**
 * Onboarding screens in the order they are shown in the pager.
 */
internal val onboardingScreens = listOf(
    OnboardingPageContract.OnboardingScreenType.WELCOME_SCREEN,
    OnboardingPageContract.OnboardingScreenType.EXPLORE_SCREEN,
    OnboardingPageContract.OnboardingScreenType.INTERESTS_SCREEN,
    OnboardingPageContract.OnboardingScreenType.NAME_SCREEN,
    OnboardingPageContract.OnboardingScreenType.AGREE_AND_FINISH_SCREEN,
)
