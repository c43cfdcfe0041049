package com.xm.feature.community.ui.onboarding

import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.xm.sharedui.theme.XmAppTheme

/**
 * Each page is resolved through onboardingScreens[index], so the pager's page count must not
 * exceed that list's size or the lookup throws IndexOutOfBoundsException.
 */
@Composable
internal fun OnboardingFragmentContent(
    pagerState: PagerState,
) {
    // The theme wraps the Surface so that XmAppTheme.currentColors is read inside the theme's scope.
    XmAppTheme {
        // A surface container using the 'surface' color from the theme
        Surface(color = XmAppTheme.currentColors.getPrimary()) {
            OnboardingPagerSection(
                pagerState = pagerState,
            ) { index ->
                when (onboardingScreens[index]) {
                    OnboardingPageContract.OnboardingScreenType.WELCOME_SCREEN -> WelcomeScreen()
                    OnboardingPageContract.OnboardingScreenType.EXPLORE_SCREEN -> ExploreScreen()
                    OnboardingPageContract.OnboardingScreenType.INTERESTS_SCREEN -> Interests()
                    OnboardingPageContract.OnboardingScreenType.NAME_SCREEN -> NameScreen()
                    OnboardingPageContract.OnboardingScreenType.AGREE_AND_FINISH_SCREEN -> InviteFriendsScreen()
                }
            }
        }
    }
}

@Preview
@Composable
private fun OnboardingFragmentContentPreview() {
    XmAppTheme {
        // Page count is taken from onboardingScreens so that every page index maps to a screen
        // type.
        val pagerState = rememberPagerState { onboardingScreens.size }
        Surface(color = XmAppTheme.currentColors.getPrimary()) {
            OnboardingPagerSection(
                pagerState = pagerState,
            ) { index ->
                when (onboardingScreens[index]) {
                    OnboardingPageContract.OnboardingScreenType.WELCOME_SCREEN -> WelcomeScreen()
                    OnboardingPageContract.OnboardingScreenType.EXPLORE_SCREEN -> ExploreScreen()
                    OnboardingPageContract.OnboardingScreenType.INTERESTS_SCREEN -> Interests()
                    OnboardingPageContract.OnboardingScreenType.NAME_SCREEN -> NameScreen()
                    OnboardingPageContract.OnboardingScreenType.AGREE_AND_FINISH_SCREEN -> InviteFriendsScreen()
                }
            }
        }
    }
}
