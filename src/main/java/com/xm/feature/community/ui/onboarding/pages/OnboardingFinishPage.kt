/*
 * Renders the last onboarding step as a stateful wrapper feeding a stateless layout. The wrapper
 * reads the privacy policy address and loading flag from the view model's finishStateFlow,
 * subscribes to an Rx source for the disclosures address, and routes the continue tap to
 * agreeAndFinish. The layout stacks explanatory text with links, an image, a disclaimer and a
 * loading button in one scrollable column.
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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.trading.common.ui.buttons.ButtonState
import com.trading.common.ui.compose.LinkText
import com.trading.common.ui.util.collectAsStateWithLifecycle
import com.xm.feature.community.R
import com.xm.feature.community.ui.components.DisclaimerView
import com.xm.feature.community.ui.components.OnboardingLoadingButton
import com.xm.feature.community.ui.onboarding.OnboardingViewModel
import com.xm.sharedui.theme.XmAppTheme

/**
 * The model defaults to viewModel(), scoped to the current ViewModelStoreOwner, so pages under the
 * same owner receive the same instance unless a caller passes one.
 */
@Composable
internal fun OnboardingFinishPage(
    modifier: Modifier = Modifier,
    model: OnboardingViewModel = viewModel(),
) {
    // Each emission of finishStateFlow recomposes this page and supplies both privacyPolicyUrl and
    // isLoading to the layout.
    val state by model.finishStateFlow.collectAsStateWithLifecycle()
    // subscribeAsState returns the fixed fallback address until fetchPrivacyUrl emits, so the
    // disclaimer always has a link to show; later emissions replace it.
    val disclosuresUrl by model.fetchPrivacyUrl().subscribeAsState("https://www.broker.example/assets/pdf/new/docs/Risk-Disclosures-for-Financial-Instruments.pdf")

    FinishPageContent(
        modifier = modifier,
        disclosuresUrl = disclosuresUrl,
        privacyPolicyUrl = state.privacyPolicyUrl,
        isLoading = state.isLoading,
        onContinueClick = model::agreeAndFinish,
    )
}

/**
 * Takes only plain values and a callback, so it can be previewed or tested without a view model.
 */
@Composable
internal fun FinishPageContent(
    disclosuresUrl: String,
    privacyPolicyUrl: String,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    onContinueClick: () -> Unit,
) {

    // fillMaxHeight comes before verticalScroll, so SpaceBetween pushes the text to the top and
    // the button block to the bottom on tall screens, while longer content scrolls.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .verticalScroll(rememberScrollState())
            .padding(top = 16.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.SpaceBetween,
    ) {
        val uriHandler = LocalUriHandler.current
        val okay = stringResource(R.string.okay)

        // Top Content
        Column(
            modifier = Modifier.padding(bottom = 24.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
        ) {
            Text(
                text = stringResource(R.string.disclosures_and_terms_of_use),
                style = XmAppTheme.currentTypography.bodyMedium,
            )

            // The three format arguments fill the placeholders of disclosures_explanation in
            // order: privacy policy address from state, fixed terms address, then the okay text;
            // reordering them mismatches the string.
            LinkText(
                text = stringResource(
                    R.string.disclosures_explanation,
                    privacyPolicyUrl,
                    "https://www.broker.example/assets/pdf/terms/Client-Agreement-Terms-and-Conditions-of-Business.pdf",
                    okay,
                ),
                uriHandler = uriHandler,
                style = XmAppTheme.currentTypography.bodyMedium.copy(color = XmAppTheme.currentColors.getPrimaryValue()),
                linkColor = XmAppTheme.currentColors.getLink(),
            )

        }

        // Crop with full width scales the image to span the column and trims any overflow instead
        // of leaving empty bands.
        Image(
            painter = painterResource(id = R.drawable.avatar),
            modifier = Modifier
                .fillMaxWidth()
                .align(alignment = Alignment.CenterHorizontally),
            contentDescription = "Logo",
            contentScale = ContentScale.Crop,
        )

        Column(
            modifier = Modifier.padding(top = 24.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
        ) {
            // Receives the fallback address until the Rx source emits.
            DisclaimerView(disclosuresUrl)

            // While isLoading is true the button shows ButtonState.Loading; otherwise it is
            // Enabled and calls onContinueClick.
            OnboardingLoadingButton(
                title = stringResource(R.string.i_agree_and_continue),
                state = if (isLoading) ButtonState.Loading else ButtonState.Enabled,
                onClick = onContinueClick,
            )
        }
    }
}
