/*
 * Renders the onboarding explore step, in which ExplorePage reads state from OnboardingViewModel
 * and passes plain values to ExploreLayout, which keeps no state of its own. The page state flow
 * and the privacy URL observable are turned into Compose state, so each new value recomposes the
 * layout. Tapping continue calls fetchInterests on the view model. The button shows a loading
 * state while the explore state is LOADING.
 */
package com.xm.feature.community.ui.onboarding.pages

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.trading.common.ui.buttons.ButtonState
import com.trading.common.ui.util.collectAsStateWithLifecycle
import com.xm.feature.community.R
import com.xm.feature.community.ui.components.DisclaimerView
import com.xm.feature.community.ui.components.OnboardingLoadingButton
import com.xm.feature.community.ui.onboarding.OnboardingPageContract
import com.xm.feature.community.ui.onboarding.OnboardingViewModel
import com.xm.sharedui.theme.XmAppTheme

@Composable
internal fun ExplorePage(modifier: Modifier = Modifier, model: OnboardingViewModel = viewModel()) {
    // Compose state from the view model's explore flow, collected with the lifecycle-aware helper.
    // It is read only to derive the loading flag below.
    val pageState = model.exploreStateFlow.collectAsStateWithLifecycle()
    // The initial string is shown until the observable emits its first value, so the disclaimer
    // always has a URL to display.
    val url = model.fetchPrivacyUrl().subscribeAsState(
        initial = "https://www.broker.example/assets/pdf/new/docs/Risk-Disclosures-for-Financial-Instruments.pdf"
    ).value
    // isLoading is true only for the LOADING state, so every other explore state leaves the button
    // enabled.
    ExploreLayout(
        modifier = modifier,
        disclosuresUrl = url,
        onContinueClick = { model.fetchInterests() },
        isLoading = pageState.value == OnboardingPageContract.ExploreScreenState.LOADING
    )
}

/**
 * Callers supply the disclosures URL, the loading flag and the click handler, so the layout can be
 * driven without a view model.
 */
@Composable
fun ExploreLayout(
    disclosuresUrl: String,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    onContinueClick: () -> Unit,
) {

    // Padding follows verticalScroll in the modifier chain, so the top and bottom insets scroll
    // together with the content rather than staying fixed.
    Column(
        modifier = modifier
            .fillMaxWidth(1f)
            .fillMaxHeight(1f)
            .verticalScroll(rememberScrollState())
            .padding(top = 16.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
    ) {
        // The bottom padding of 24 dp on this group matches the top padding on the last group,
        // giving equal gaps around the logo.
        Column(
            modifier = Modifier.padding(bottom = 24.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            //Top title and description
            Text(
                text = stringResource(R.string.community_explore_title),
                style = XmAppTheme.currentTypography.screenTitleSmall,
            )
            Text(
                text = stringResource(R.string.community_explore_description),
                style = XmAppTheme.currentTypography.bodyMedium,
            )
        }

        //Logo graphic
        Image(
            painter = painterResource(id = R.drawable.community_ic_logo_play),
            contentDescription = "Logo",
            modifier = Modifier
                .fillMaxWidth(1f)
                .then(Modifier.align(Alignment.CenterHorizontally)),
            contentScale = ContentScale.Fit,
        )
        // The button state comes only from isLoading, with Loading when true and Enabled
        // otherwise. Clicks go straight to onContinueClick.
        Column(
            modifier = Modifier.padding(top = 24.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            //Disclaimer
            DisclaimerView(disclosuresUrl = disclosuresUrl)
            //Bottom continue button
            OnboardingLoadingButton(
                title = stringResource(id = R.string.community_explore_button),
                state = if (isLoading) ButtonState.Loading else ButtonState.Enabled,
                onClick = onContinueClick
            )
        }
    }
}
