/*
 * Shows the onboarding pager inside the app theme, turning each pager index into the screen type
 * at that position in onboardingScreens and drawing it with OnboardingPage. The caller owns the
 * PagerState, so it decides the page count and which page is shown.
 */
package com.xm.feature.community.ui.onboarding

import com.xm.feature.community.ui.onboarding.pages.OnboardingPage
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.xm.sharedui.theme.XmAppTheme

/**
 * The state's page count must not exceed onboardingScreens.size, since any larger index makes the
 * list lookup throw.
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
                OnboardingPage(onboardingScreens[index])
            }
        }
    }
}

@Preview
@Composable
private fun OnboardingFragmentContentPreview() {
    XmAppTheme {
        val pagerState = rememberPagerState { onboardingScreens.size }
        Surface(color = XmAppTheme.currentColors.getPrimary()) {
            OnboardingPagerSection(
                pagerState = pagerState,
            ) { index ->
                OnboardingPage(onboardingScreens[index])
            }
        }
    }
}
