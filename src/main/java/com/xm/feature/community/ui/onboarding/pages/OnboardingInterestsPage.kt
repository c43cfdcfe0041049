/*
 * Shows the onboarding step where the user picks interests, reads a disclaimer and taps continue.
 * OnboardingInterestsPage reads the view model's interests state and a privacy URL stream, then
 * hands plain values and view-model callbacks to the stateless InterestsContent. Item and continue
 * taps go back to the view model, and any new state it emits recomposes the page. A preview
 * factory feeds InterestsContent fixed empty data.
 */
package com.xm.feature.community.ui.onboarding.pages

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.trading.common.ui.util.collectAsStateWithLifecycle
import com.xm.feature.community.ui.components.DisclaimerView
import com.xm.feature.community.ui.components.InterestItem
import com.xm.feature.community.ui.components.InterestsSection
import com.xm.feature.community.R
import com.xm.feature.community.ui.onboarding.OnboardingViewModel
import com.xm.sharedui.components.Button
import com.xm.sharedui.components.ButtonType
import com.xm.sharedui.theme.XmAppTheme

@Composable
internal fun OnboardingInterestsPage(
    modifier: Modifier = Modifier,
    model: OnboardingViewModel = viewModel()
) {
    // The state is read through .value below, so each new emission of interestsStateFlow
    // recomposes this function.
    val stateFlow = model.interestsStateFlow.collectAsStateWithLifecycle()
    // Until the Rx stream from fetchPrivacyUrl emits, the disclaimer gets the hard-coded initial
    // value.
    val privacyUrl by model.fetchPrivacyUrl().subscribeAsState(
        initial = "https://www.broker.example/assets/pdf/risk-disclosures.pdf"
    )
    // A null interests list becomes an empty one, so InterestsSection always receives a list, for
    // example before the interests have loaded.
    val interests = stateFlow.value.interests.orEmpty()
    val isContinueEnabled = stateFlow.value.isContinueEnabled

    // Method references keep InterestsContent independent of the view model, which lets the
    // preview drive it with plain lambdas.
    InterestsContent(
        disclosuresUrl = privacyUrl,
        interests = interests,
        continueEnabled = isContinueEnabled,
        onItemClick = model::onInterestClick,
        onContinueClick = model::onContinueTapped,
        modifier
    )
}

@Composable
fun InterestsContent(
    disclosuresUrl: String,
    interests: List<InterestItem>,
    continueEnabled: Boolean,
    onItemClick: (InterestItem) -> Unit,
    onContinueClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The outer column fills the available width and height, scrolls vertically, and adds 16dp of
    // padding at the top and 24dp at the bottom.
    Column(
        modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .verticalScroll(rememberScrollState())
            .padding(top = 16.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The title and description share a column with 24dp between them and 40dp of padding
        // below, separating them from the interests list.
        Column(
            modifier = Modifier.padding(bottom = 40.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.community_onboarding_page_four_title),
                style = XmAppTheme.currentTypography.screenTitleSmall
            )
            Text(
                text = stringResource(R.string.community_onboarding_page_four_description),
                style = XmAppTheme.currentTypography.bodyMedium
            )
        }
        InterestsSection(interests, onItemClick)
        Spacer(Modifier.weight(1f))
        Column(
            modifier = Modifier.padding(top = 24.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            DisclaimerView(disclosuresUrl)
            // Because enabled comes from the view model's state, the button ignores taps until
            // continueEnabled is true.
            Button(
                stringResource(id = R.string.community_onboarding_continue_button_text),
                type = ButtonType.Primary.Green,
                enabled = continueEnabled,
                onClick = onContinueClick
            )

        }
    }
}

/**
 * The function returns a composable lambda instead of being one, so a caller must invoke the
 * result. Inside it, InterestsContent gets an empty URL, no interests, an enabled button and no-op
 * callbacks.
 */
@Composable
internal fun OnboardingInterestsPagePreview(): @Composable () -> Unit = {
    Surface(color = XmAppTheme.currentColors.getBackground()) {
        InterestsContent(
            "",
            emptyList(),
            true,
            { _ -> },
            {}
        )
    }
}
