/*
 * Shows the onboarding step where the user picks a name. OnboardingNamePage reads the name state,
 * the disclaimer link and the typed name from OnboardingViewModel, then passes them with its
 * callbacks to NameScreenContent, which renders without touching the view model. Edits go to
 * nameChange and Continue taps go to onNameContinueClick. The NameScreenState collected from
 * nameStateFlow decides both the helper message under the field and whether Continue is enabled.
 */
package com.xm.feature.community.ui.onboarding.pages

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.trading.common.ui.util.collectAsStateWithLifecycle
import com.xm.feature.community.R
import com.xm.feature.community.ui.components.DisclaimerView
import com.xm.feature.community.ui.components.onboardingTextField
import com.xm.feature.community.ui.onboarding.OnboardingPageContract
import com.xm.feature.community.ui.onboarding.OnboardingPageContract.NameScreenState
import com.xm.feature.community.ui.onboarding.OnboardingViewModel
import com.xm.sharedui.components.Button
import com.xm.sharedui.components.ButtonType
import com.xm.sharedui.theme.XmAppTheme

/**
 * The default viewModel() comes from the nearest ViewModelStoreOwner, so pages under the same
 * owner get the same OnboardingViewModel instance.
 */
@Composable
internal fun OnboardingNamePage(
    modifier: Modifier = Modifier,
    model: OnboardingViewModel = viewModel()
) {
    val state: OnboardingPageContract.NameScreenState by model.nameStateFlow.collectAsStateWithLifecycle()
    // Until the observable from fetchPrivacyUrl emits, this fixed URL is used, so the disclaimer
    // has a link on first composition; each later emission replaces it.
    val privacyUrl: String by model.fetchPrivacyUrl().subscribeAsState(
        "https://www.broker.example/assets/pdf/new/docs/Risk-Disclosures-for-Financial-Instruments.pdf"
    )
    NameScreenContent(
        disclosuresUrl = privacyUrl,
        name = model.nameInput.value,
        onNameChange = model::nameChange,
        state = state,
        onContinueClick = model::onNameContinueClick,
        modifier = modifier
    )
}

@Composable
internal fun NameScreenContent(
    disclosuresUrl: String,
    name: String,
    onNameChange: (String) -> Unit,
    state: OnboardingPageContract.NameScreenState,
    onContinueClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Scrolls vertically so the field, disclaimer and Continue stay reachable on screens too short
    // to fit them.
    Column(modifier = modifier
        .fillMaxSize()
        .fillMaxWidth()
        .verticalScroll(rememberScrollState())
        .padding(top = 16.dp, bottom = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally) {
        // Title and hint text sit 24dp apart, with 40dp below them before the name field.
        Column(modifier = Modifier.padding(bottom = 40.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                stringResource(id = R.string.label_name_choose),
                style = XmAppTheme.currentTypography.screenTitleExtraSmall
            )
            Text(
                stringResource(id = R.string.label_name_hint),
                style = XmAppTheme.currentTypography.bodyMedium
            )
        }
        onboardingTextField(
            helperText = when (state) {
                // INITIAL and AVAILABLE show no helper text. Because this when is an expression,
                // it must cover every NameScreenState, so adding a state fails to compile until it
                // is mapped here.
                NameScreenState.INITIAL -> null
                NameScreenState.AVAILABLE -> null
                // INVALID shows the same length text that the field uses as its hint.
                NameScreenState.INVALID -> stringResource(R.string.label_name_length)
                NameScreenState.UNAVAILABLE -> stringResource(R.string.label_name_taken)
            },
            value = name,
            hint = stringResource(R.string.label_name_length),
            onValueChange = onNameChange
        )
        Spacer(modifier = Modifier.weight(1f))
        Column(
            modifier = Modifier.padding(top = 24.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // This receives the fallback URL until fetchPrivacyUrl emits.
            DisclaimerView(disclosuresUrl = disclosuresUrl)

            // Continue is enabled only for AVAILABLE, so INITIAL, INVALID and UNAVAILABLE all keep
            // onContinueClick from firing.
            Button(
                text = stringResource(id = R.string.label_continue),
                type = ButtonType.Primary.Green,
                enabled = state == NameScreenState.AVAILABLE,
                onClick = onContinueClick,
            )
        }
    }
}
