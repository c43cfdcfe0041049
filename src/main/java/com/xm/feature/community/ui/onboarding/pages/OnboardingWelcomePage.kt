/*
 * Draws the welcome step of community onboarding. WelcomePage gets the OnboardingViewModel,
 * subscribes to its URL stream and hands the current value and a continue callback to
 * WelcomeContent. WelcomeContent lays out a header, a logo, a disclaimer and a continue button in
 * a scrolling column. WelcomeContent keeps no state of its own, so previews can call it directly
 * with fixed values.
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
import androidx.compose.runtime.remember
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.xm.feature.community.R
import com.xm.feature.community.ui.components.DisclaimerView
import com.xm.feature.community.ui.onboarding.OnboardingViewModel
import com.xm.sharedui.components.ButtonType
import com.xm.sharedui.theme.XmAppTheme

/**
 * The default model comes from viewModel(), which returns the instance held by the nearest
 * ViewModelStoreOwner, so pages under the same owner share it.
 */
@Composable
internal fun WelcomePage(
    modifier: Modifier = Modifier,
    model: OnboardingViewModel =
        viewModel(),
) {
    // subscribeAsState subscribes to the Rx source while this composable is in the composition and
    // disposes it when it leaves. The fixed document link is shown until the first emission, and
    // each later emission recomposes with the new URL.
    val url = model.fetchPrivacyUrl().subscribeAsState(
        initial = "https://docs.example/assets/pdf/new/docs/Risk-Disclosures-for-Financial-Instruments.pdf",
    )
    WelcomeContent(
        modifier = modifier,
        disclosuresUrl = url.value,
        onContinueClick = remember(model) { { model.onContinueClick() } },
    )
}

/**
 * Padding sits after verticalScroll, so it scrolls with the content instead of staying fixed at
 * the edges. SpaceBetween puts the header group at the top and the disclaimer and button at the
 * bottom, with the logo between them.
 */
@Composable
internal fun WelcomeContent(
    disclosuresUrl: String,
    modifier: Modifier = Modifier,
    onContinueClick: () -> Unit,
) = Column(
    modifier = modifier
        .fillMaxWidth()
        .fillMaxHeight()
        .verticalScroll(rememberScrollState())
        .padding(top = 16.dp, bottom = 24.dp),
    verticalArrangement = Arrangement.SpaceBetween,
    horizontalAlignment = Alignment.Start,
) {
    Column(
        modifier = Modifier.padding(bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The header string resource is formatted with the community name string as its argument.
        Text(
            text = stringResource(
                id = R.string.new_onboarding_header,
                stringResource(id = R.string.xm_community),
            ),
            style = XmAppTheme.currentTypography.screenTitle,
        )

        Text(
            text = stringResource(id = R.string.new_onboarding_subhead),
            style = XmAppTheme.currentTypography.screenTitleExtraSmall,
        )
    }

    Image(
        painter = painterResource(id = R.drawable.xm_community_onboarding_logo),
        contentDescription = "Logo",
        modifier = Modifier
            .fillMaxWidth()
            .align(Alignment.CenterHorizontally),
        contentScale = ContentScale.FillHeight,
    )

    Column(
        modifier = Modifier.padding(top = 24.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        DisclaimerView(disclosuresUrl = disclosuresUrl)

        // The button is called by its full package name. Its click runs the callback passed in,
        // which on the live page forwards to the view model.
        com.xm.sharedui.components.Button(
            text = stringResource(id = R.string.community_onboarding_continue),
            type = ButtonType.Primary.Green,
            onClick = onContinueClick,
        )
    }
}
