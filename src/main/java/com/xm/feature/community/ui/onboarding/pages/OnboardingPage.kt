/*
 * Maps each onboarding screen type to the composable that draws it. OnboardingPage builds the live
 * pages, which get their data and actions from elsewhere. OnboardingPagePreview draws the
 * stateless content layouts directly, with empty URLs, no-op callbacks and supplied preview data,
 * so each screen can render without a view model.
 */
package com.xm.feature.community.ui.onboarding.pages

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.xm.feature.community.ui.onboarding.OnboardingPageContract.OnboardingScreenType

/**
 * The `when` is an exhaustive expression over the enum, so adding a screen type without a branch
 * here fails to compile; each branch passes on only the modifier.
 */
@Composable
internal fun OnboardingPage(
    screen: OnboardingScreenType,
    modifier: Modifier = Modifier,
) = when (screen) {
    OnboardingScreenType.WELCOME_SCREEN -> WelcomePage(modifier = modifier)
    OnboardingScreenType.EXPLORE_SCREEN -> ExplorePage(modifier = modifier)
    OnboardingScreenType.INTERESTS_SCREEN -> OnboardingInterestsPage(modifier = modifier)
    OnboardingScreenType.NAME_SCREEN -> OnboardingNamePage(modifier = modifier)
    OnboardingScreenType.AGREE_AND_FINISH_SCREEN -> OnboardingFinishPage(modifier = modifier)
}

/**
 * Interests and name data default to freshly built preview objects, so callers override them only
 * to show a specific selection or name state.
 */
@Composable
internal fun OnboardingPagePreview(
    screen: OnboardingScreenType,
    modifier: Modifier = Modifier,
    interestsData: InterestsPreviewData = InterestsPreviewData(),
    nameData: NamePreviewData = NamePreviewData(),
) = when (screen) {
    OnboardingScreenType.WELCOME_SCREEN -> WelcomeContent(
        modifier = modifier,
        disclosuresUrl = "",
        onContinueClick = {},
    )

    OnboardingScreenType.EXPLORE_SCREEN -> ExploreLayout(
        modifier = modifier,
        disclosuresUrl = "",
        onContinueClick = {},
    )

    // Whether continue is enabled comes straight from the preview data rather than from any item
    // clicks, since onItemClick does nothing here.
    OnboardingScreenType.INTERESTS_SCREEN -> InterestsContent(
        disclosuresUrl = "",
        interests = interestsData.interests,
        continueEnabled = interestsData.enableContinueButton,
        onItemClick = {},
        onContinueClick = {},
        modifier = modifier,
    )

    OnboardingScreenType.NAME_SCREEN -> NameScreenContent(
        disclosuresUrl = "",
        name = nameData.name,
        onNameChange = {},
        state = nameData.state,
        onContinueClick = {},
        modifier = modifier,
    )

    // Unlike the other pages, the finish layout takes a privacy policy URL as well as the
    // disclosures URL, and both are left empty.
    OnboardingScreenType.AGREE_AND_FINISH_SCREEN -> FinishPageContent(
        disclosuresUrl = "",
        privacyPolicyUrl = "",
        modifier = modifier,
        onContinueClick = {},
    )
}
