package com.xm.feature.community.ui.onboarding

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
